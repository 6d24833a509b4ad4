#!/usr/bin/env bash
# Debian's radicale (CalDAV/CardDAV) on loopback for the DAV jobs: a fresh storage in DIR, one user with
# a calendar and an address book. Runs in the foreground until stopped.
# Usage: radicale.sh DIR PORT USER PASSWORD
set -euo pipefail
dir=$1 port=$2 user=$3 password=$4
mkdir -p "$dir/collections/collection-root/$user/calendar" "$dir/collections/collection-root/$user/contacts"
echo '{"tag": "VCALENDAR", "D:displayname": "Calendar"}' > "$dir/collections/collection-root/$user/calendar/.Radicale.props"
echo '{"tag": "VADDRESSBOOK", "D:displayname": "Contacts"}' > "$dir/collections/collection-root/$user/contacts/.Radicale.props"
echo "$user:$password" > "$dir/users"
cat > "$dir/config" <<CONF
[server]
hosts = 127.0.0.1:$port
[auth]
type = htpasswd
htpasswd_filename = $dir/users
htpasswd_encryption = plain
[storage]
filesystem_folder = $dir/collections
CONF
exec radicale --config "$dir/config"
