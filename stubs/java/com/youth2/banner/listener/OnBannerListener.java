// Stand-in for a renamed, patched copy of the Banner 1.4 library that the app carried (not served
// by any registry here).
package com.youth2.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
