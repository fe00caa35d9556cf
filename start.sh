#!/bin/bash
# Starts the app in its host here (Robolectric): builds it, then runs host.StartApp, which launches
# the manifest's launcher activity, prints the texts on the screen and saves target/screen.png.
set -e
cd "$(dirname "$0")"
bash stubs/host/broker.sh
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DredirectTestOutput=false
