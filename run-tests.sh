#!/bin/bash
# Builds the app and runs every test (starts the MQTT broker for the tests that need it).
set -e
cd "$(dirname "$0")"
bash stubs/host/broker.sh
mvn -B test
