# Stand-in for the portal server www.portal.example: answers from portal_data.json next to it; reached as an HTTPS proxy,
# it opens each CONNECT tunnel with the certificate that the Maven build writes to target/portal/portal.pem.
# Usage: python3 stubs/portal_server.py [PORT]   (default 8089, binds 127.0.0.1)
import json
import math
import os
import ssl
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "portal_data.json")
CERT_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "target", "portal", "portal.pem")
with open(DATA_FILE, encoding="utf-8") as f:
    DATA = json.load(f)


def num(q, key, default=None):
    try:
        return int(q[key][0])
    except (KeyError, IndexError, ValueError):
        return default


def page(items, q):
    size = max(num(q, "pageSize", 10), 1)
    index = max(num(q, "pageIndex", 1), 1)
    chunk = items[(index - 1) * size:index * size]
    return {"status": 1, "data": {"pageCount": math.ceil(len(items) / size), "data": chunk}}


def services(q):
    column = q.get("columnId", ["0"])[0]
    return 200, page(DATA["services"].get(column, []), q)


def messages(q):
    user = num(q, "userId")
    mine = [m for m in DATA["messages"] if m["userId"] == user]
    if not mine:
        return 200, {"status": 0, "desc": "unknown user"}
    reply = num(q, "isReply", 0)
    items = [{"title": m["title"], "date": m["date"]} for m in mine if m["isReply"] == reply]
    return 200, page(items, q)


ROUTES = {
    "/mobile/getOnlineWorkConfigList": services,
    "/mobile/getMessageBoardPage": messages,
}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_CONNECT(self):
        self.send_response(200)
        self.end_headers()
        context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        context.load_cert_chain(CERT_FILE)
        self.connection = context.wrap_socket(self.connection, server_side=True)
        self.rfile = self.connection.makefile("rb")
        self.wfile = self.connection.makefile("wb")

    def do_GET(self):
        parts = urlsplit(self.path)
        route = ROUTES.get(parts.path)
        if route:
            code, body = route(parse_qs(parts.query))
        else:
            code, body = 404, {"status": 0, "desc": "not found"}
        raw = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def log_message(self, fmt, *args):
        pass


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("portal stand-in on 127.0.0.1:%d" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
