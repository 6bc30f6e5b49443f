package com.quavebex.trialops.shadows;

import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco's default NATIVE_MEMORY chunks need libimagepipeline.so (Android-only). Under Robolectric, hand out
 * Java ByteBuffer chunks instead, whatever ImagePipelineConfig the app built. Registered in robolectric.properties.
 */
@Implements(className = "com.facebook.imagepipeline.core.ImagePipelineConfig", isInAndroidSdk = false)
public class ShadowImagePipelineConfig {
    @Implementation
    protected int getMemoryChunkType() {
        return MemoryChunkType.BUFFER_MEMORY;
    }
}
