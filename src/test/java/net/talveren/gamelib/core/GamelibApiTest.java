/*
 * Tests of GamelibApi's dev-support switch and its extra-data store. setDevSupport with two
 * arguments only turns the switch. The form with true as a third argument also stores on or off
 * under GLDEV_SUPPORT. getDevSupportFlagFormStorage gives the stored flag, or its default argument
 * when nothing or any other value is stored. getExtraData gives back values by key and an empty
 * string for a key never set.
 */
package net.talveren.gamelib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GamelibApiTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void devSupportIsStoredOnlyWhenPermanent() {
        GamelibApi.setDevSupport(context, true);
        assertTrue(GamelibApi.isDevSupport());
        // Nothing is stored yet, so each call returns the default it was given.
        assertFalse(GamelibApi.getDevSupportFlagFormStorage(context, false));
        assertTrue(GamelibApi.getDevSupportFlagFormStorage(context, true));

        // The third argument true writes "on", and the stored flag then overrides the false
        // default.
        GamelibApi.setDevSupport(context, true, true);
        assertEquals("on", GamelibApi.getExtraData(context, GamelibApi.GLDEV_SUPPORT));
        assertTrue(GamelibApi.isDevSupport());
        assertTrue(GamelibApi.getDevSupportFlagFormStorage(context, false));

        // Storing "off" also turns the live switch off and overrides a true default.
        GamelibApi.setDevSupport(context, false, true);
        assertEquals("off", GamelibApi.getExtraData(context, GamelibApi.GLDEV_SUPPORT));
        assertFalse(GamelibApi.isDevSupport());
        assertFalse(GamelibApi.getDevSupportFlagFormStorage(context, true));
    }

    @Test
    public void anyOtherStoredFlagGivesTheDefault() {
        // "yes" is neither "on" nor "off", so both defaults come back unchanged.
        GamelibApi.setExtraData(context, GamelibApi.GLDEV_SUPPORT, "yes");

        assertTrue(GamelibApi.getDevSupportFlagFormStorage(context, true));
        assertFalse(GamelibApi.getDevSupportFlagFormStorage(context, false));
    }

    @Test
    public void extraDataComesBackByKey() {
        GamelibApi.setExtraData(context, "player", "p-42");
        GamelibApi.setExtraData(context, "region", "eu");

        assertEquals("p-42", GamelibApi.getExtraData(context, "player"));
        assertEquals("eu", GamelibApi.getExtraData(context, "region"));
        // A key never set comes back as an empty string, not null.
        assertEquals("", GamelibApi.getExtraData(context, "never-set"));
    }
}
