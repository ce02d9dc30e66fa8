/*
 * Plain holder for sensor, mount-angle, log and flag settings, with defaults.
 */
package com.autonavi.ae.dice;

public class NaviConfig {
    public SensorConfig sensorConfig;
    public MountAngles mountAngles;
    public int logLevel = 0;
    public int flags = 8848576;
    public int debugMode = 0;
}
