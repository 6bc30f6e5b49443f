package com.quavebex.trialops.listener;

/**
 * Click on one record of a multi-record item, with the record's id.
 */
public interface OnMultiRecordClickListener {
    void onClick(String id);
}
