package com.fentevo.dtdc.tracker;

/**
 * What the GPS plugin tells of the satellites in view.
 */
public interface GpsInformation {

    int getSatellitesAvailable();

    int getSatellitesFixed();

    /**
     * Accuracy is reported as text, not as a number.
     */
    String getGpsAccuracy();
}
