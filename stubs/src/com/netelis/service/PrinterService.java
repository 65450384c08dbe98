// Stand-in for the print module of another package (com.netelis), which the app starts and stops
// by the action "com.netelis.service.PrinterService"; it is not part of this app. It only
// remembers the merchant code it was started for and that it runs until it is stopped.
package com.netelis.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PrinterService extends Service {
    private String merchantCode;
    private boolean running;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        merchantCode = intent == null ? null : intent.getStringExtra("merchantCode");
        running = true;
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public boolean isRunning() {
        return running;
    }
}
