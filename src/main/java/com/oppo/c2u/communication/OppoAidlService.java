/*
 * Android service whose bind callback builds a new binder implementation on each call and passes
 * itself in.
 */
package com.oppo.c2u.communication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OppoAidlService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new AidlServiceImpl(this);
    }
}
