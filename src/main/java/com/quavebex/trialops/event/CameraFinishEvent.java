package com.quavebex.trialops.event;

/**
 * Posted when the picture flow ends, so the camera screens still open can close.
 */
public class CameraFinishEvent {
}
