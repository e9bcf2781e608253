/*
 * Fixed record of one linked device: identifier, model, active time as text, and an active flag.
 * In the tests the device-info relay listeners pass these four values, in this order, to native
 * code.
 */
package net.talveren.gamelib.payment;

public class LinkedDeviceInfo {

    private final String mIdentifier;
    private final String mModel;
    private final String mActiveTime;
    private final boolean mActive;

    public LinkedDeviceInfo(String identifier, String model, String activeTime, boolean active) {
        mIdentifier = identifier;
        mModel = model;
        mActiveTime = activeTime;
        mActive = active;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getModel() {
        return mModel;
    }

    public String getActiveTime() {
        return mActiveTime;
    }

    public boolean isActive() {
        return mActive;
    }
}
