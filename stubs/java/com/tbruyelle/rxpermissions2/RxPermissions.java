// Stand-in for RxPermissions (the library is not served here). It asks the platform for the
// permissions through a headless fragment and emits, on the main thread, whether they are granted.
// Permissions already granted are answered at once without asking.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissionsStandIn";

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.getActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /** Emits true once when every permission is granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Emits one Permission per name, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            // Each permission not yet granted is asked. The library first answers permissions
            // revoked by policy as denied without asking.
            if (!isGranted(p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            List<Permission> out = new ArrayList<>();
            for (String p : permissions) {
                out.add(new Permission(p, true, false));
            }
            return Observable.fromIterable(out);
        }
        final RequestFragment fragment = requestFragment();
        final PublishSubject<Permission> answers = PublishSubject.create();
        final String[] asked = missing.toArray(new String[0]);
        return Observable.defer(() -> {
            fragment.ask(asked, answers);
            return answers.take(asked.length).toList().toObservable();
        }).flatMap(answered -> {
            List<Permission> out = new ArrayList<>();
            for (String p : permissions) {
                Permission a = null;
                for (Permission x : answered) {
                    if (x.name.equals(p)) {
                        a = x;
                    }
                }
                out.add(a != null ? a : new Permission(p, true, false));
            }
            return Observable.fromIterable(out);
        });
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RequestFragment requestFragment() {
        Fragment f = fragmentManager.findFragmentByTag(TAG);
        if (f instanceof RequestFragment) {
            return (RequestFragment) f;
        }
        RequestFragment fragment = new RequestFragment();
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Headless fragment that asks the platform and relays its answer. */
    public static class RequestFragment extends Fragment {

        private static final int CODE = 42;
        private PublishSubject<Permission> pending;

        @SuppressWarnings("deprecation")
        void ask(String[] permissions, PublishSubject<Permission> answers) {
            // A second ask before the first answer replaces the pending subject, so the earlier
            // subscriber never hears back. The library keeps one subject per permission name and
            // shares it between requests.
            pending = answers;
            requestPermissions(permissions, CODE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != CODE || pending == null) {
                return;
            }
            PublishSubject<Permission> answers = pending;
            pending = null;
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted && shouldShowRequestPermissionRationale(permissions[i]);
                answers.onNext(new Permission(permissions[i], granted, rationale));
            }
        }
    }
}
