/*
 * Holds no state or behaviour; it only declares a public no-argument constructor.
 */
package com.quavebex.trialops;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
