#!/usr/bin/env python3
"""Stand-in, on this machine, for the app's outside servers:
- Azure Translator v3: POST .../translate?api-version=3.0&from=&to= and POST .../detect?api-version=3.0
  (body [{"Text": ...}]), as translator/impl/azureApi and languageid.LanguageIdentifierApi send them;
- Lingvanex (RapidAPI): POST .../translate?from=&to=&data=&platform= and GET .../getLanguages?platform=,
  as translator/impl/lingvanexApi/LingvanexTranslationService sends them;
- Azure Computer Vision Image Analysis 4.0: POST .../imageanalysis:analyze?features=read&language=...
  (body: the image bytes), as imageanalysis.ImageAnalysisService sends it.
Translation is Debian's apertium (eng-spa, spa-eng), OCR is tesseract (eng, spa); language detection
compares the words apertium does not know in each direction.

Usage: server.py [port] [--until-stdin-closes]   (port also from $TRANSLATION_SERVER_PORT; 0 = any free
port). Binds 127.0.0.1 and prints "listening on http://127.0.0.1:<port>/" once ready. The app reads the
base URLs from the system properties named in app/styles/BuildConfig.java.
"""
import json
import os
import re
import subprocess
import sys
import tempfile
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

MODES = {("en", "es"): "eng-spa", ("es", "en"): "spa-eng"}
AZURE_MAX_CHARS = 50000  # Azure Translator's limit per request


def apertium(mode, text, marks=False):
    args = ["apertium"] + ([] if marks else ["-u"]) + [mode]
    return subprocess.run(args, input=text, capture_output=True, text=True, check=True).stdout.strip()


def detect(text):
    """[(language, score)] best first: a language scores by the words apertium knows when reading it."""
    words = len(re.findall(r"\w+", text))
    known = {src: max(words - apertium(MODES[(src, dst)], text, marks=True).count("*"), 0)
             for src, dst in (("en", "es"), ("es", "en"))}
    total = sum(known.values())
    if total == 0:
        return []
    return sorted(((lang, round(n / total, 3)) for lang, n in known.items()), key=lambda x: -x[1])


def translate(text, src, dst):
    if src is None:
        found = detect(text)
        src = found[0][0] if found else ("es" if dst == "en" else "en")
    return text if src == dst else apertium(MODES[(src, dst)], text)


def ocr(image, language):
    lang = {"en": "eng", "es": "spa"}.get(language or "", "eng+spa")
    with tempfile.NamedTemporaryFile(suffix=".img") as f:
        f.write(image)
        f.flush()
        done = subprocess.run(["tesseract", f.name, "stdout", "-l", lang], capture_output=True, text=True)
    if done.returncode != 0:
        return None
    return "\n".join(line for line in done.stdout.splitlines() if line.strip())


class Handler(BaseHTTPRequestHandler):
    def send_json(self, status, value):
        data = json.dumps(value, ensure_ascii=False).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path.endswith("/getLanguages"):
            langs = [{"code_alpha_1": c, "englishName": n, "full_code": f, "codeName": n}
                     for c, n, f in (("en", "English", "en_US"), ("es", "Spanish", "es_ES"))]
            return self.send_json(200, {"err": None, "result": langs})
        self.send_json(404, {"error": {"code": 404000, "message": "Not found"}})

    def do_POST(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            if url.path.endswith("/imageanalysis:analyze"):
                return self.analyze(query, body)
            if "api-version" in query and url.path.endswith(("/translate", "/detect")):
                return self.azure(url.path, query, body)
            if url.path.endswith("/translate"):
                return self.lingvanex(query)
        except (subprocess.CalledProcessError, KeyError, ValueError) as e:
            return self.send_json(500, {"error": {"code": 500000, "message": str(e)}})
        self.send_json(404, {"error": {"code": 404000, "message": "Not found"}})

    def azure(self, path, query, body):
        try:
            texts = [item["Text"] for item in json.loads(body or b"null")]
        except (TypeError, KeyError, ValueError):
            return self.send_json(400, {"error": {"code": 400074, "message": "The body of the request is not valid JSON."}})
        if not texts:
            return self.send_json(400, {"error": {"code": 400000, "message": "One of the request inputs is not valid."}})
        if sum(len(t) for t in texts) > AZURE_MAX_CHARS:
            return self.send_json(400, {"error": {"code": 400077, "message": "The maximum request size has been exceeded."}})
        if path.endswith("/detect"):
            answer = []
            for text in texts:
                found = detect(text) or [("und", 0.0)]
                answer.append({"language": found[0][0], "score": found[0][1], "isTranslationSupported": True,
                               "isTransliterationSupported": False,
                               "alternatives": [{"language": l, "score": s, "isTranslationSupported": True,
                                                 "isTransliterationSupported": False} for l, s in found[1:]]})
            return self.send_json(200, answer)
        src, dst = query.get("from"), query.get("to")
        if src not in (None, "en", "es") or dst not in ("en", "es"):
            return self.send_json(400, {"error": {"code": 400036, "message": "The target language is not valid."}})
        self.send_json(200, [{"translations": [{"text": translate(t, src, dst), "to": dst}]} for t in texts])

    def lingvanex(self, query):
        src, dst, text = query.get("from"), query.get("to"), query.get("data")
        src, dst = (src or "")[:2] or None, (dst or "")[:2]
        if not text or dst not in ("en", "es") or src not in (None, "en", "es"):
            return self.send_json(200, {"err": "Invalid parameters", "result": None})
        self.send_json(200, {"err": None, "result": translate(text, src, dst)})

    def analyze(self, query, body):
        if "read" not in query.get("features", "").split(","):
            return self.send_json(400, {"error": {"code": "InvalidRequest", "message": "The feature 'read' is required."}})
        text = ocr(body, query.get("language")) if body else None
        if text is None:
            return self.send_json(400, {"error": {"code": "InvalidRequest", "message": "Image format is not valid."}})
        self.send_json(200, {"modelVersion": "tesseract", "readResult": {
            "stringIndexOffset": 0, "content": text, "pages": [], "styles": [], "modelVersion": "tesseract"}})

    def log_message(self, fmt, *args):
        sys.stderr.write("stand-in: " + (fmt % args) + "\n")


def main():
    args = [a for a in sys.argv[1:] if not a.startswith("--")]
    port = int(args[0] if args else os.environ.get("TRANSLATION_SERVER_PORT", "8089"))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    if "--until-stdin-closes" in sys.argv:  # started by a test: end with it
        threading.Thread(target=lambda: (sys.stdin.read(), server.shutdown()), daemon=True).start()
    server.serve_forever()


if __name__ == "__main__":
    main()
