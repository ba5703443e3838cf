// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissionsFragment), served only by JitPack, which is not reachable here.
// Headless fragment that asks Android for permissions and reports whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private PublishSubject<Boolean> pending;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    @SuppressWarnings("deprecation")
    Observable<Boolean> request(String[] permissions) {
        // While one request is pending, later calls get the same subject and their permissions go
        // unasked; the library's fragment keeps one subject per permission.
        if (pending == null) {
            pending = PublishSubject.create();
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        }
        return pending;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || pending == null) return;
        boolean allGranted = grantResults.length == permissions.length && permissions.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> subject = pending;
        pending = null;
        subject.onNext(allGranted);
        subject.onComplete();
    }
}
