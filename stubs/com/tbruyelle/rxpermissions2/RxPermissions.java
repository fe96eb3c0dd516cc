// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which is not served here: a headless
// Fragment asks the Activity for the permissions and emits the Activity's answer once it arrives.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.runtime.permission.PermissionState;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the app's PermissionState where the library's request() gives Observable<Boolean>.
     * It also asks the Activity even for permissions already granted, which the library answers
     * without asking.
     */
    public Observable<PermissionState> request(String... permissions) {
        RequestFragment fragment = new RequestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return fragment.answer;
    }

    public static class RequestFragment extends Fragment {

        final PublishSubject<PermissionState> answer = PublishSubject.create();

        /**
         * Reads each permission from the Activity; empty arrays mean the request was cancelled,
         * which counts as not granted.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = permissions.length > 0;
            boolean explained = false;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(requireContext(), permission)
                        == PackageManager.PERMISSION_GRANTED;
                explained |= shouldShowRequestPermissionRationale(permission);
            }
            requireFragmentManager().beginTransaction().remove(this).commit();
            answer.onNext(new PermissionState(granted, !granted && !explained));
            answer.onComplete();
        }
    }
}
