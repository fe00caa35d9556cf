#!/bin/bash
# Starts Debian's mosquitto on 127.0.0.1:1883 unless a broker already answers there.
if ! (exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null; then
    mosquitto -c "$(dirname "$0")/mosquitto.conf" -d
    for i in $(seq 1 50); do
        (exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null && break
        sleep 0.1
    done
fi
