#!/usr/bin/env bash
# Regenerates the flat, pinned androidx dependency blocks in pom.xml (between the GENERATED markers)
# with scripts/resolve-aars.py (a small Gradle-like resolver; POMs are fetched with Maven itself).
# Run by hand after changing the versions below; the normal build never runs it.
set -euo pipefail
cd "$(dirname "$0")/.."
BOM=androidx.compose:compose-bom:2025.10.01
MAIN=(
  androidx.compose.material3:material3-android:1.4.0
  androidx.compose.ui:ui-android:1.9.4
  androidx.compose.foundation:foundation-android:1.9.4
  androidx.compose.material:material-ripple-android:1.9.3   # BOM's 1.9.4 is not in this repository
  androidx.activity:activity-compose:1.11.0
  androidx.compose.material:material-icons-extended-android:1.7.8
  androidx.navigation:navigation-compose-android:2.9.4
  com.google.zxing:core:3.5.3
  com.journeyapps:zxing-android-embedded:4.3.0
  com.google.android.material:material:1.12.0
  com.google.firebase:firebase-common:21.0.0
  org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.8.1
  org.jetbrains.kotlin:kotlin-stdlib:2.2.21
)
TEST=(
  androidx.compose.ui:ui-test-junit4-android:1.9.3          # 1.9.4 not in this repository
  androidx.compose.ui:ui-test-manifest:1.9.3
)
# test artifacts Robolectric/JUnit already bring (newer) through normal Maven resolution
TEST_SKIP='androidx.test:monitor androidx.test.espresso:espresso-idling-resource junit:junit org.hamcrest:hamcrest-core'
strip() { for r in "$@"; do echo "${r%%#*}"; done; }
main=$(mktemp); all=$(mktemp)
python3 scripts/resolve-aars.py "$main" compile --bom $BOM $(strip "${MAIN[@]}")
python3 scripts/resolve-aars.py "$all" test --bom $BOM $(strip "${MAIN[@]}") $(strip "${TEST[@]}")
python3 - "$main" "$all" "$TEST_SKIP" <<'PY'
import sys, re
main = [l for l in open(sys.argv[1]).read().splitlines() if l.strip()]
ga = lambda l: ':'.join(re.search(r'<groupId>([^<]*)</groupId><artifactId>([^<]*)</artifactId>', l).groups())
have = {ga(l) for l in main} | set(sys.argv[3].split())
test = [l for l in open(sys.argv[2]).read().splitlines() if l.strip() and ga(l) not in have]
p = 'pom.xml'; s = open(p).read()
def put(s, tag, lines):
    return re.sub(r'(<!-- BEGIN GENERATED ' + tag + r'[^\n]*-->\n).*?(\n    <!-- END GENERATED ' + tag + ' -->)',
                  lambda m: m.group(1) + '\n'.join(lines) + m.group(2), s, flags=re.S)
s = put(s, 'MAIN', main); s = put(s, 'TEST', test)
open(p, 'w').write(s)
print(f'pom.xml: {len(main)} main + {len(test)} test artifacts')
PY
rm -f "$main" "$all"
