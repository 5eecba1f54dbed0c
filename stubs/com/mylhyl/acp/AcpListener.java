package com.mylhyl.acp;

import java.util.List;

/**
 * Stand-in for com.mylhyl:acp (not served here): told whether the requested runtime
 * permissions were all granted, or which were denied.
 */
public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
