/*
 * Builds a ProjectAndSiteEntity from the cached project_list and site_list by matching the given
 * project and site ids. Fields are filled only for ids found in the caches, so a fresh, partly
 * empty entity comes back when either id is absent.
 */
package com.quavebex.trialops.utils;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.ProjectAndSiteEntity;
import com.quavebex.trialops.mvp.entity.ProjectV2Entity;
import com.quavebex.trialops.mvp.entity.SiteEntity;

public class CcpDataUtils {
    public static ProjectAndSiteEntity getProjectAndSiteById(String proId, String siteId) {
        ProjectAndSiteEntity entity = new ProjectAndSiteEntity();
        // The project list is read from the application-wide context, so no Context parameter is
        // needed.
        ProjectV2Entity.InnerData mProject = PreferenceUtils.getPrefObject(Application.getInstances(), "project_list", ProjectV2Entity.InnerData.class);
        if (mProject != null && mProject.getData() != null) {
            for (int i = 0; i < mProject.getData().size(); i++) {
                // The loop does not break, so if ids repeat, the last matching project's name and
                // code win. Project entries are not null-checked here, unlike site entries.
                if (mProject.getData().get(i).getProjectId().equals(proId)) {
                    entity.setProjectId(proId);
                    entity.setProjectName(mProject.getData().get(i).getProjectName());
                    entity.setProgramCode(mProject.getData().get(i).getProgramCode());
                }
            }
        }

        SiteEntity.InnerData mSite = PreferenceUtils.getPrefObject(Application.getInstances(), "site_list", SiteEntity.InnerData.class);
        if (mSite != null && mSite.getData() != null) {
            for (int i = 0; i < mSite.getData().size(); i++) {
                if (mSite.getData().get(i) == null) {
                    continue;
                }
                // Same last-match-wins rule for sites; null site entries are skipped.
                if (mSite.getData().get(i).getSiteId().equals(siteId)) {
                    entity.setSiteId(siteId);
                    entity.setAliasName(mSite.getData().get(i).getAliasName());
                    entity.setsecondaryCode(mSite.getData().get(i).getsecondaryCode());
                }
            }
        }
        // Never null: unmatched lookups leave the corresponding fields unset.
        return entity;
    }
}
