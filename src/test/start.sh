#!/bin/sh
# Starts the program under Robolectric (start/StartSession.kt) and reads its commands from standard
# input, one a line: show, tap TEXT, type TEXT, drag TEXT to TEXT, result ANSWER, copy TEXT, back,
# open URI, relaunch, wait MS, shot FILE.
cd "$(dirname "$0")/../.." || exit 1
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.cp -Dmdep.includeScope=test </dev/null >&2 || exit 1
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/test.cp)" start.StartSessionKt
