/*
 * Robolectric tests that the payment and shop cocos2dx listeners pass each result to their native
 * methods on the GL thread. Each shadow replaces one listener's native methods with a call to
 * NativeCalls.record, so the arguments show as text with the thread name attached. take waits for
 * the GL thread and returns the calls in the order they ran. Success and error, true and false,
 * and empty lists are each covered.
 */
package net.talveren.gamelib.payment;

import static java.util.Arrays.asList;
import static net.talveren.gamelib.NativeCalls.record;
import static net.talveren.gamelib.NativeCalls.take;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import net.talveren.gamelib.payment.cocos2dx.EventListener;
import net.talveren.gamelib.payment.cocos2dx.RequestActiveDeviceInfoListener;
import net.talveren.gamelib.payment.cocos2dx.ResetAuthorizationListener;
import net.talveren.gamelib.payment.cocos2dx.UpdateActiveDeviceListener;
import net.talveren.gamelib.payment.shop.Order;
import net.talveren.gamelib.payment.shop.RestoreResult;
import net.talveren.gamelib.payment.shop.cocos2dx.QueryRestoreOrderResultsListener;
import net.talveren.gamelib.payment.shop.cocos2dx.QuerySubmittedOrderListener;
import net.talveren.gamelib.payment.shop.cocos2dx.QueryUnfinishedOrdersListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Every listener under test needs its shadow listed here, and instrumentedPackages lets
 * Robolectric apply them to library classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "net.talveren", shadows = {
        NativeRelayTest.NativeEvent.class, NativeRelayTest.NativeRequestInfo.class,
        NativeRelayTest.NativeUpdate.class, NativeRelayTest.NativeReset.class,
        NativeRelayTest.NativeRestore.class, NativeRelayTest.NativeSubmitted.class,
        NativeRelayTest.NativeUnfinished.class})
public class NativeRelayTest {

    // Records a payment event's code and message as "event code message".
    @Implements(EventListener.class)
    public static class NativeEvent {
        @Implementation
        protected void nativeOnEvent(int code, String message) {
            record("event " + code + " " + message);
        }
    }

    // The device-info listener hands native code the four fields of a LinkedDeviceInfo, not the
    // object itself.
    @Implements(RequestActiveDeviceInfoListener.class)
    public static class NativeRequestInfo {
        @Implementation
        protected void nativeOnSuccess(String identifier, String model, String activeTime, boolean active) {
            record("info " + identifier + " " + model + " " + activeTime + " " + active);
        }

        @Implementation
        protected void nativeOnFailure(int code, String message) {
            record("info failure " + code + " " + message);
        }
    }

    // Same form as the request shadow, with "update" as the prefix so the two relays can be told
    // apart.
    @Implements(UpdateActiveDeviceListener.class)
    public static class NativeUpdate {
        @Implementation
        protected void nativeOnSuccess(String identifier, String model, String activeTime, boolean active) {
            record("update " + identifier + " " + model + " " + activeTime + " " + active);
        }

        @Implementation
        protected void nativeOnFailure(int code, String message) {
            record("update failure " + code + " " + message);
        }
    }

    // Reset reports only a boolean result.
    @Implements(ResetAuthorizationListener.class)
    public static class NativeReset {
        @Implementation
        protected void nativeOnCompletion(boolean response) {
            record("reset " + response);
        }
    }

    // Restore results arrive at native code as an array, printed through Arrays.toString.
    @Implements(QueryRestoreOrderResultsListener.class)
    public static class NativeRestore {
        @Implementation
        protected void nativeOnSuccess(RestoreResult[] results) {
            record("restore " + Arrays.toString(results));
        }

        @Implementation
        protected void nativeOnFailure(int code, String message) {
            record("restore failure " + code + " " + message);
        }
    }

    // A submitted order goes to native code as a single Order object.
    @Implements(QuerySubmittedOrderListener.class)
    public static class NativeSubmitted {
        @Implementation
        protected void nativeOnSuccess(Order order) {
            record("submitted " + order);
        }

        @Implementation
        protected void nativeOnFailure(int code, String message) {
            record("submitted failure " + code + " " + message);
        }
    }

    // Unfinished orders, like restore results, arrive as an array.
    @Implements(QueryUnfinishedOrdersListener.class)
    public static class NativeUnfinished {
        @Implementation
        protected void nativeOnSuccess(Order[] orders) {
            record("unfinished " + Arrays.toString(orders));
        }

        @Implementation
        protected void nativeOnFailure(int code, String message) {
            record("unfinished failure " + code + " " + message);
        }
    }

    @Test
    public void paymentEventReachesNativeOnTheGLThread() throws Exception {
        // A single event must show up once, on GLThread, with its code and message.
        new EventListener().onEvent(new PaymentEvent(7, "purchased"));

        assertEquals(asList("event 7 purchased on GLThread"), take());
    }

    @Test
    public void deviceInfoListenersRelaySuccessAndError() throws Exception {
        // The recorded text joins the four fields with spaces, in constructor order.
        LinkedDeviceInfo info = new LinkedDeviceInfo("dev-1", "Pixel", "2026-12-01 10:00", true);
        new RequestActiveDeviceInfoListener().onSuccess(info);
        new RequestActiveDeviceInfoListener().onError(404, "no device");
        new UpdateActiveDeviceListener().onSuccess(info);
        new UpdateActiveDeviceListener().onError(500, "server down");

        // Successes and failures of both listeners appear in the order they were called.
        assertEquals(asList("info dev-1 Pixel 2026-12-01 10:00 true on GLThread",
                "info failure 404 no device on GLThread",
                "update dev-1 Pixel 2026-12-01 10:00 true on GLThread",
                "update failure 500 server down on GLThread"), take());
    }

    @Test
    public void resetAuthorizationRelaysTrueAndFalse() throws Exception {
        // Both true and false must reach native code unchanged.
        new ResetAuthorizationListener().onComplete(true);
        new ResetAuthorizationListener().onComplete(false);

        assertEquals(asList("reset true on GLThread", "reset false on GLThread"), take());
    }

    @Test
    public void shopListenersRelayResultsInTheirDeclaredForm() throws Exception {
        RestoreResult restored1 = new RestoreResult();
        RestoreResult restored2 = new RestoreResult();
        Order order1 = new Order();
        Order order2 = new Order();
        // Lists go in and arrays come out: a two-item list becomes a RestoreResult array of two.
        new QueryRestoreOrderResultsListener().onSuccess(asList(restored1, restored2));
        // An empty list still reaches native code, as an empty array printed "[]".
        new QueryRestoreOrderResultsListener().onSuccess(Collections.emptyList());
        new QueryRestoreOrderResultsListener().onError(1, "restore failed");
        new QuerySubmittedOrderListener().onSuccess(order1);
        new QuerySubmittedOrderListener().onError(2, "no order");
        new QueryUnfinishedOrdersListener().onSuccess(asList(order1, order2));
        new QueryUnfinishedOrdersListener().onSuccess(Collections.emptyList());
        new QueryUnfinishedOrdersListener().onError(3, "query failed");

        // Order and RestoreResult have no toString of their own, so the expected strings use each
        // object's default identity text.
        assertEquals(asList("restore [" + restored1 + ", " + restored2 + "] on GLThread",
                "restore [] on GLThread",
                "restore failure 1 restore failed on GLThread",
                "submitted " + order1 + " on GLThread",
                "submitted failure 2 no order on GLThread",
                "unfinished [" + order1 + ", " + order2 + "] on GLThread",
                "unfinished [] on GLThread",
                "unfinished failure 3 query failed on GLThread"), take());
    }
}
