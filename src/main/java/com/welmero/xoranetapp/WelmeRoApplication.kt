/*
 * Initializes app-wide services only in the main process. It registers a VPN state listener with
 * AppFlags, stores a custom notification icon preference, sets up subscription auto-update, starts
 * a background migration thread and initializes Firebase.
 */
package com.welmero.xoranetapp

import app.util.SubscriptionAutoUpdate
import android.app.Application
import android.os.Build
import androidx.lifecycle.DispatchRunnable
import app.main.VyomStateListener
import com.google.firebase.FirebaseApp
import app.balancer.AppFlags
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WelmeRoApplication : Application() {

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onCreate() {
        super.onCreate()

        // Only initialize in the main process
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, Application.getProcessName identifies the process; any other process
            // returns here without initializing.
            if (Application.getProcessName() != packageName) return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before API 28, the name is read from /proc/self/cmdline, whose trailing NUL
            // characters are trimmed before comparing.
            val processName = File("/proc/self/cmdline").readText()
                .trimEnd('\u0000')
            if (processName != packageName) return
        }

        AppFlags.registerListener(this, VyomStateListener(this))

        // Set custom app icon
        getSharedPreferences("vyom_vpn_prefs", MODE_PRIVATE)
            .edit()
            .putInt("custom_app_icon", R.drawable.ic_notification_x)
            .apply()

        SubscriptionAutoUpdate.initialize(this)

        // Runs on its own named thread, so onCreate does not wait for it.
        Thread(DispatchRunnable(this, 10), "ProtectedConfigMigration").start()

        FirebaseApp.initializeApp(this)
    }
}
