#!/usr/bin/env bash
# Debian's cyrus-imapd (+ cyrus-caldav for httpd) on loopback for the JMAP jobs: a fresh config and spool
# in DIR, one user (sasldb) with Inbox, Drafts, Sent, Trash and Junk (roles set), one message in the inbox;
# DIR/ready appears then. JMAP session at http://127.0.0.1:PORT/.well-known/jmap; CalDAV/CardDAV on the same
# port (/.well-known/caldav, /.well-known/carddav), a Default calendar and address book made at first use.
# With SMTP_PORT, JMAP submissions go by SMTP to Debian's python3-aiosmtpd on 127.0.0.1:SMTP_PORT, which
# keeps every message it gets in the Maildir DIR/caught (new/ holds one file a message).
# Cyrus's httpd sits behind stubs/jmap-front.py (its unix socket DIR/run/socket/http): the front names cyrus's own
# JMAP sieve and quota capabilities by their RFC names and keeps the vacation response (DIR/vacation.json), as
# cyrus 3.6's httpd dies on VacationResponse/get. The user's quota is 100 MB.
# Runs in the foreground until stopped; nothing under /etc or /var is touched.
# Usage: cyrus.sh DIR PORT USER PASSWORD [SMTP_PORT]
set -euo pipefail
dir=$1 port=$2 user=$3 password=$4 smtp=${5:-}
mkdir -p "$dir/conf/db" "$dir/conf/socket" "$dir/spool" "$dir/sieve" "$dir/run/socket" "$dir/run/lock" "$dir/run/proc"
cat > "$dir/imapd.conf" <<CONF
configdirectory: $dir/conf
partition-default: $dir/spool
sievedir: $dir/sieve
proc_path: $dir/run/proc
mboxname_lockpath: $dir/run/lock
lmtpsocket: $dir/run/socket/lmtp
idlesocket: $dir/run/socket/idle
notifysocket: $dir/run/socket/notify
servername: localhost
allowplaintext: yes
sasl_pwcheck_method: auxprop
sasl_auxprop_plugin: sasldb
sasl_sasldb_path: $dir/sasldb2
sasl_mech_list: PLAIN LOGIN
httpmodules: caldav carddav jmap
conversations: yes
autocreate_quota: 102400
jmap_nonstandard_extensions: yes
autocreate_inbox_folders: Drafts | Sent | Trash | Junk
xlist-drafts: Drafts
xlist-sent: Sent
xlist-trash: Trash
xlist-junk: Junk
CONF
if [ -n "$smtp" ]; then printf 'smtp_backend: host\nsmtp_host: 127.0.0.1:%s/noauth\n' "$smtp" >> "$dir/imapd.conf"; fi
cat > "$dir/cyrus.conf" <<CONF
START {
  recover cmd="ctl_cyrusdb -C $dir/imapd.conf -r"
}
SERVICES {
  http cmd="httpd -C $dir/imapd.conf" listen="$dir/run/socket/http" prefork=0
  imap cmd="imapd -C $dir/imapd.conf" listen="$dir/run/socket/imap" prefork=0
}
EVENTS {
}
CONF
echo "$password" | saslpasswd2 -p -c -f "$dir/sasldb2" -u localhost "$user"
# httpd and imapd refuse root: as root, the services run as the package's cyrus user.
if [ "$(id -u)" = 0 ]; then chown -R cyrus "$dir"; else echo "cyrus_user: $(id -un)" >> "$dir/imapd.conf"; fi
/usr/lib/cyrus/bin/master -C "$dir/imapd.conf" -M "$dir/cyrus.conf" -p "$dir/run/master.pid" -D &
master=$!
/usr/bin/python3 "$(dirname "$0")/../../stubs/jmap-front.py" "$port" "$dir/run/socket/http" "$dir/vacation.json" &
front=$!
catcher=
if [ -n "$smtp" ]; then /usr/bin/python3 -m aiosmtpd -n -l "127.0.0.1:$smtp" -c aiosmtpd.handlers.Mailbox "$dir/caught" & catcher=$!; fi
# Here cyrus's master can spin after its httpd child died, with TERM never handled: it gets 3 s, then KILL.
trap 'kill $master $front $catcher 2>/dev/null; for i in $(seq 30); do kill -0 $master 2>/dev/null || break; sleep 0.1; done; kill -9 $master 2>/dev/null; wait $master $front $catcher' EXIT
trap exit TERM INT
until [ -S "$dir/run/socket/imap" ]; do sleep 0.1; done
# The first IMAP login creates the user's mailboxes; then one message is appended to the inbox.
printf 'From: Bob <bob@example.org>\r\nTo: %s@localhost\r\nSubject: Welcome\r\nDate: Tue, 15 Dec 2026 10:00:00 +0000\r\nMessage-ID: <w1@example.org>\r\n\r\nHello from cyrus.\r\n' "$user" > "$dir/welcome.eml"
curl -sS --unix-socket "$dir/run/socket/imap" -u "$user:$password" -T "$dir/welcome.eml" imap://localhost/INBOX
until curl -so /dev/null "http://127.0.0.1:$port/"; do sleep 0.1; done
touch "$dir/ready"
wait $master
