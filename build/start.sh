#!/usr/bin/env bash
# Starts the app under Robolectric with the stub portal server up (see README): builds the classes,
# then runs the launcher, which reads a user's commands on standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="${PORTAL_PORT:-18089}" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.seldavia.culture.AppLauncher
