package com.quavebex.trialops.listener;

import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;

/**
 * Project / site filter chosen, and whether the list must be loaded again.
 */
public interface OnProjectSiteChangeListener {
    void setProjectAndSite(ProjectV2Entity.InnerData.DataEntity project,
                           SiteEntity.InnerData.DataEntity site, boolean isRefresh);
}
