/*
 * Wraps a ProbeService so that getFilesDir returns a per-engine folder inside the no-backup files
 * directory, named by the service's engine name.
 */
package app.balancer;

import android.content.ContextWrapper;

import io.github.fenvalia.sdk.ProbeService;

import java.io.File;

public final class ProbeFilesContext extends ContextWrapper {
    public final ProbeService service;

    public ProbeFilesContext(ProbeService probeService) {
        super(probeService);
        this.service = probeService;
    }

    @Override
    public final File getFilesDir() {
        File engineDir = new File(getBaseContext().getNoBackupFilesDir(), service.getEngineName());
        // The result of mkdirs is ignored, and the folder is created on any call that finds it
        // absent.
        engineDir.mkdirs();
        return engineDir;
    }
}
