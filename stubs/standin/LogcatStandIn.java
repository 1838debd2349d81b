// Stand-in for Android's logcat program, which the host lacks: Robolectric's log is written to a file per process in logcat's long format and a `logcat` script on PATH follows it. Installed by the start and the tests, never by the program.
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogcatStandIn {
    static final File DIR = new File(System.getProperty("java.io.tmpdir"), "logcat-standin");
    // One entry as Robolectric's ShadowLog prints it: level/tag, then the message.
    private static final Pattern ENTRY = Pattern.compile("([VDIWEFA]/[^:]*): (.*)", Pattern.DOTALL);

    private LogcatStandIn() {
    }

    public static synchronized void install() throws Exception {
        DIR.mkdirs();
        int pid = android.os.Process.myPid();
        File log = new File(DIR, pid + ".log");
        // The log starts empty, as a new process's buffer does. Entries are written in logcat's
        // long format, which the program asks for: a header with the level and tag, the message,
        // and a blank line.
        PrintStream stream = new PrintStream(new FileOutputStream(log), true, "UTF-8") {
            @Override
            public void println(String line) {
                Matcher entry = ENTRY.matcher(line);
                super.println(!entry.matches() ? line : "[ " + new SimpleDateFormat("MM-dd HH:mm:ss.SSS").format(new Date())
                        + "  " + pid + ": " + pid + " " + entry.group(1) + " ]\n" + entry.group(2) + "\n");
            }
        };
        // Robolectric's ShadowLog prints every android.util.Log call to this stream.
        Class.forName("org.robolectric.shadows.ShadowLog").getField("stream").set(null, stream);
        String script = "#!/bin/sh\n"
                + "# Stand-in for Android's logcat (standin.LogcatStandIn): follows the log of the process given by --pid.\n"
                + "pid=0\n"
                + "while [ $# -gt 0 ]; do [ \"$1\" = --pid ] && pid=$2; shift; done\n"
                + "f=" + DIR.getAbsolutePath() + "/$pid.log\n"
                + "touch \"$f\"\n"
                + "exec tail -n +1 -f \"$f\"\n";
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            File target = new File(dir, "logcat");
            if (target.exists()) {
                return;
            }
        }
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            File target = new File(dir, "logcat");
            if (new File(dir).canWrite()) {
                try {
                    Files.write(target.toPath(), script.getBytes(StandardCharsets.UTF_8));
                    target.setExecutable(true);
                    return;
                } catch (IOException ignored) {
                }
            }
        }
        throw new IOException("no writable directory on PATH for the logcat stand-in");
    }
}
