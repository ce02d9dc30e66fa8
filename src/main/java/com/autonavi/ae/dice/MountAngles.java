/*
 * Serializable value holder for mount yaw, pitch and roll, with an int flag that marks whether the
 * angles are present.
 */
package com.autonavi.ae.dice;

import java.io.Serializable;

public class MountAngles implements Serializable {
    public int hasMountAngle = 0;
    public double yawMountAngle = 0.0;
    public double pitchMountAngle = 0.0;
    public double rollMountAngle = 0.0;

    /**
     * Stores all four values as given, without range checks.
     */
    public MountAngles(int hasMountAngle, double yawMountAngle, double pitchMountAngle, double rollMountAngle) {
        this.hasMountAngle = hasMountAngle;
        this.yawMountAngle = yawMountAngle;
        this.pitchMountAngle = pitchMountAngle;
        this.rollMountAngle = rollMountAngle;
    }
}
