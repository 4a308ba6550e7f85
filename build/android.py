#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Stages src/main/java into target/generated-sources/app, leaving out the files named in
   build/not-built.txt (the one list of source files not built yet).
2. Unpacks the library aars (copied to target/aars by maven-dependency-plugin): their classes.jar and
   libs/*.jar go into target/classes, their res/ is rewritten for Debian's aapt 1.
3. Runs aapt over src/main/res and the libraries' res: the app's R, target/resources.ap_ for Robolectric.
4. Writes one R class per library package, with the library's own symbols and the app's values.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.learn.engspanish"
NEW_QUALIFIER = re.compile(r"-v(3\d|[4-9]\d)$")


def stage_sources():
    skip = set()
    for line in open(os.path.join(base, "build", "not-built.txt")):
        line = line.strip()
        if line and not line.startswith("#"):
            skip.add(line)
    src = os.path.join(base, "src", "main", "java")
    out = os.path.join(T, "generated-sources", "app")
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in skip:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))


def unpack_aars():
    """Returns [(name, dir)] of the unpacked aars."""
    aars = os.path.join(T, "aars")
    classes = os.path.join(T, "classes")
    out = []
    for f in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not f.endswith(".aar"):
            continue
        name = f[:-4]
        d = os.path.join(T, "aar", name)
        stamp = os.path.join(d, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, f)) as z:
                z.extractall(d)
            jars = [os.path.join(d, "classes.jar")]
            libs = os.path.join(d, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for e in z.infolist():
                        n = e.filename
                        if e.is_dir():
                            continue
                        if n.startswith("META-INF/"):
                            if not n.endswith(".kotlin_module"):
                                continue
                            n = "META-INF/" + name + "-" + os.path.basename(n)
                        target = os.path.join(classes, n)
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "wb") as o:
                            o.write(z.read(e))
            open(stamp, "w").close()
        out.append((name, d))
    return out


MACROS = {}


def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    return text


def copy_res(src, dst):
    for d in os.listdir(src):
        if NEW_QUALIFIER.search(d):
            continue
        kind = d.split("-")[0]
        dd = d.replace("navigation", "xml", 1) if kind == "navigation" else d
        os.makedirs(os.path.join(dst, dd), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, dd, f)
            if not f.endswith(".xml"):
                shutil.copy2(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            for _ in range(3):
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: MACROS.get(m.group(1), m.group(0)), text)
            if kind == "values":
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/').replace("@navigation/", "@xml/")
            open(t, "w", encoding="utf-8").write(text)


def aapt(libs):
    res = os.path.join(T, "res")
    shutil.rmtree(res, ignore_errors=True)
    dirs = []
    for name, d in libs:
        values = os.path.join(d, "res", "values", "values.xml")
        if os.path.exists(values):
            MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding="utf-8").read()))
    app_res = os.path.join(base, "src", "main", "res")
    if os.path.isdir(app_res):
        copy_res(app_res, os.path.join(res, "app"))
        dirs.append(os.path.join(res, "app"))
    for name, d in libs:
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            copy_res(os.path.join(d, "res"), os.path.join(res, name))
            dirs.append(os.path.join(res, name))
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_"),
           "--output-text-symbols", T]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    return gen


def parse_rtxt(path):
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def library_r(libs, gen):
    app = parse_rtxt(os.path.join(T, "R.txt"))
    symbols = {}
    for name, d in libs:
        rtxt, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if not m or m.group(1) == PACKAGE:
            continue
        symbols.setdefault(m.group(1), {}).update(parse_rtxt(rtxt))
    for pkg, syms in symbols.items():
        by_type = {}
        for (typ, field), (jtype, _) in syms.items():
            value = app.get((typ, field), (None, None))[1]
            if value is None and typ == "styleable" and "_android_" in field:
                value = app.get((typ, field.replace("_android_", "_")), (None, None))[1]
            if value is None:
                value = "{ }" if jtype == "int[]" else "0"
            by_type.setdefault(typ, []).append(f"    public static {jtype} {field} = {value};\n")
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as o:
            o.write(f"package {pkg};\n\npublic final class R {{\n")
            for typ in sorted(by_type):
                o.write(f"  public static final class {typ} {{\n")
                o.writelines(sorted(by_type[typ]))
                o.write("  }\n")
            o.write("}\n")


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(base, "src", "main", "assets")
    with open(os.path.join(d, "test_config.properties"), "w") as o:
        o.write(f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n")
        o.write(f"android_merged_manifest={os.path.join(base, 'src', 'main', 'AndroidManifest.xml')}\n")
        o.write(f"android_merged_assets={assets}\n")
        o.write(f"android_custom_package={PACKAGE}\n")


stage_sources()
libs = unpack_aars()
gen = aapt(libs)
library_r(libs, gen)
test_config()
