// Stand-in for the chat UI kit's chat screen fragment (the kit is not served in this form). The
// app only declares a field of this type, so it is an empty Fragment.
package com.hyphenate.easeui.ui;

import androidx.fragment.app.Fragment;

public class EaseChatFragment extends Fragment {
}
