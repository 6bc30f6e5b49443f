// Stand-in for the ThinDownloadManager library (not served by any registry here).
package com.thin.downloadmanager;

public interface RetryPolicy {
    /** Milliseconds a connection or read may take. */
    int getCurrentTimeout();

    /** Attempts made after the first one fails. */
    int getMaxRetries();

    float getBackoffMultiplier();
}
