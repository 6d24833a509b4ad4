#!/usr/bin/env python3
"""A stand-in JMAP front for the tests' cyrus-imapd (tools/servers/cyrus.sh), not part of the app.

Debian's cyrus 3.6 serves JMAP Sieve scripts and quota only under its own capabilities
(https://cyrusimap.org/ns/jmap/sieve, .../quota) and its httpd dies on VacationResponse/get. This
front listens on 127.0.0.1:PORT and hands every request on to cyrus's httpd (the unix socket
SOCKET), except that:
- the session also names urn:ietf:params:jmap:sieve and urn:ietf:params:jmap:quota; calls using them
  go to cyrus under its own names, and cyrus's Quota objects ({id, used, total}) come back as
  RFC 9425 ones (the limit also as "limit", its name in the JMAP quota draft the app reads);
- VacationResponse/get and /set are answered here: the singleton is kept in the file STORE.
Usage: jmap-front.py PORT SOCKET STORE
"""
import http.client
import http.server
import json
import socket
import sys
import threading

CYRUS_SIEVE = "https://cyrusimap.org/ns/jmap/sieve"
CYRUS_QUOTA = "https://cyrusimap.org/ns/jmap/quota"
RENAMED = {"urn:ietf:params:jmap:sieve": CYRUS_SIEVE, "urn:ietf:params:jmap:quota": CYRUS_QUOTA}
HOP = {"connection", "keep-alive", "upgrade", "transfer-encoding", "te", "trailer", "alt-svc", "accept-encoding", "content-length"}
VACATION = ["isEnabled", "fromDate", "toDate", "subject", "textBody", "htmlBody"]
port, sock_path, store = int(sys.argv[1]), sys.argv[2], sys.argv[3]
lock = threading.Lock()


class Cyrus(http.client.HTTPConnection):
    def __init__(self):
        super().__init__("localhost", timeout=300)

    def connect(self):
        self.sock = socket.socket(socket.AF_UNIX)
        self.sock.connect(sock_path)


def vacation(name, args):
    """The VacationResponse singleton as RFC 8621 section 8 keeps it; its state counts the updates."""
    with lock:
        try:
            with open(store) as f:
                kept = json.load(f)
        except FileNotFoundError:
            kept = {"state": 0, "singleton": dict({k: None for k in VACATION}, isEnabled=False)}
        answer = {"accountId": args.get("accountId")}
        if name == "VacationResponse/get":
            ids = args.get("ids")
            found = ids is None or "singleton" in ids
            props = args.get("properties") or VACATION
            item = dict({k: kept["singleton"][k] for k in props if k in VACATION}, id="singleton")
            return dict(answer, state=str(kept["state"]), list=[item] if found else [],
                        notFound=[i for i in (ids or []) if i != "singleton"])
        if name != "VacationResponse/set":
            return None
        answer.update(oldState=str(kept["state"]), updated={}, notUpdated={}, notCreated={}, notDestroyed={})
        for key in args.get("create") or {}:
            answer["notCreated"][key] = {"type": "singleton"}
        for key in args.get("destroy") or []:
            answer["notDestroyed"][key] = {"type": "singleton"}
        for key, patch in (args.get("update") or {}).items():
            wrong = [k for k in patch if k not in VACATION]
            if key != "singleton":
                answer["notUpdated"][key] = {"type": "notFound"}
            elif wrong:
                answer["notUpdated"][key] = {"type": "invalidProperties", "properties": wrong}
            else:
                kept["singleton"].update(patch)
                kept["state"] += 1
                answer["updated"][key] = None
        with open(store, "w") as f:
            json.dump(kept, f)
        return dict(answer, newState=str(kept["state"]))


class Front(http.server.BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return data
                data += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length", 0)))

    def forward(self, body):
        cyrus = Cyrus()
        cyrus.putrequest(self.command, self.path, skip_host=True, skip_accept_encoding=True)
        for key, value in self.headers.items():
            if key.lower() not in HOP:
                cyrus.putheader(key, value)
        if body or self.command in ("POST", "PUT", "PATCH"):
            cyrus.putheader("Content-Length", str(len(body)))
        cyrus.endheaders(body)
        return cyrus.getresponse()

    def reply(self, response, data):
        self.send_response(response.status, response.reason)
        for key, value in response.getheaders():
            if key.lower() not in HOP:
                self.send_header(key, value)
        if data is None and response.length is None and self.command != "HEAD" and response.status not in (204, 304):
            self.send_header("Transfer-Encoding", "chunked")
            self.end_headers()
            while chunk := response.read1(65536):
                self.wfile.write(b"%x\r\n%s\r\n" % (len(chunk), chunk))
                self.wfile.flush()
            self.wfile.write(b"0\r\n\r\n")
            return
        if data is None:
            data = response.read()
        if self.command != "HEAD":
            self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def session(self, data):
        """Cyrus's own sieve and quota capabilities under their RFC names too."""
        doc = json.loads(data)
        for name, own in RENAMED.items():
            if own in doc["capabilities"]:
                doc["capabilities"][name] = doc["capabilities"][own]
                for account in doc["accounts"].values():
                    account["accountCapabilities"][name] = account["accountCapabilities"].get(own, {})
                doc["primaryAccounts"][name] = doc["primaryAccounts"].get(own, doc["username"])
        return json.dumps(doc).encode()

    def api(self, body):
        """Vacation calls answered here, the others handed to cyrus in one request; answers in call order."""
        request = json.loads(body)
        calls = request["methodCalls"]
        own = {c[2]: vacation(c[0], c[1]) for c in calls if c[0].startswith("VacationResponse/")}
        rest = [c for c in calls if c[2] not in own]
        answers, state = [], None
        if rest:
            request["using"] = [RENAMED.get(u, u) for u in request["using"]]
            request["methodCalls"] = rest
            response = self.forward(json.dumps(request).encode())
            if response.status != 200:
                return response, None
            got = json.loads(response.read())
            answers, state = got["methodResponses"], got.get("sessionState")
        out = []
        for name, args, call in calls:
            if call in own:
                out.append(["error", {"type": "unknownMethod"}, call] if own[call] is None else [name, own[call], call])
            for answer in (a for a in answers if a[2] == call):
                if answer[0] == "Quota/get":
                    # cyrus's total is the limit in bytes, negative for none
                    answer[1]["list"] = [dict({"id": q["id"], "resourceType": "octets", "used": q["used"], "scope": "account", "name": q["id"],
                                               "types": ["Mail"]}, **({"hardLimit": q["total"], "limit": q["total"]} if q["total"] >= 0 else {}))
                                         for q in answer[1]["list"]]
                out.append(answer)
        return None, json.dumps({"methodResponses": out, "sessionState": state or "0"}).encode()

    def proxy(self):
        body = self.body()
        if self.command == "POST" and self.path.rstrip("/") == "/jmap" and b"methodCalls" in body:
            response, data = self.api(body)
            if data is not None:
                self.send_response(200)
                self.send_header("Content-Type", "application/json; charset=utf-8")
                self.send_header("Content-Length", str(len(data)))
                self.end_headers()
                self.wfile.write(data)
                return
        else:
            response = self.forward(body)
        data = None
        if self.command == "GET" and self.path.rstrip("/") == "/jmap" and response.status == 200:
            data = self.session(response.read())
        self.reply(response, data)

    do_GET = do_POST = do_PUT = do_DELETE = do_HEAD = do_OPTIONS = do_PROPFIND = do_PROPPATCH = do_REPORT = proxy
    do_MKCOL = do_MKCALENDAR = do_MOVE = do_COPY = do_PATCH = proxy

    def log_message(self, *args):
        pass


http.server.ThreadingHTTPServer(("127.0.0.1", port), Front).serve_forever()
