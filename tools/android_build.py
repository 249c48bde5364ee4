#!/usr/bin/env python3
"""The Android steps of the Maven build (no Android Gradle Plugin exists here).

Run by exec-maven-plugin at generate-sources, after maven-dependency-plugin:list wrote target/deps.txt:
1. copies src/main/java, less the files on left-out.txt, to target/generated-sources/app;
2. unpacks each AAR: its classes.jar and libs/*.jar into target/classes (test scope: test-classes);
3. links src/main/res with the libraries' res (rewritten for aapt v1) by Debian's aapt into
   target/android/resources.ap_, writing R for the app and for each library package;
4. merges the libraries' manifests into the one Robolectric reads, and writes its test_config.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

TARGET = os.path.abspath(sys.argv[1])
BASE = os.path.dirname(TARGET)
APP_PKG = "in.caldevex.neolite.b2bordering"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MIN_SDK, TARGET_SDK = "24", "34"
GEN = os.path.join(TARGET, "generated-sources")
OUT = os.path.join(TARGET, "android")
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def run(cmd, **kw):
    p = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return p.stdout


def copy_sources():
    src = os.path.join(BASE, "src/main/java")
    dst = os.path.join(GEN, "app")
    left_out = set()
    lst = os.path.join(BASE, "left-out.txt")
    if os.path.exists(lst):
        left_out = {l.strip() for l in open(lst) if l.strip() and not l.startswith("#")}
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, BASE)
            if rel in left_out or re.search(r"\.2\.(kt|java)$", f):
                continue
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(path, out)


def dependencies():
    deps = []
    for line in open(os.path.join(TARGET, "deps.txt")):
        m = re.match(r"\s+([^:\s]+):([^:]+):(\w+):([^:]+):(\w+):(/\S+)", line)
        if m:
            deps.append(m.groups())
    return deps


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n == "META-INF/MANIFEST.MF" or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(n) as i, open(out, "wb") as o:
                shutil.copyfileobj(i, o)


def unpack_aars(deps):
    libs = []
    for group, artifact, typ, version, scope, path in deps:
        if typ != "aar":
            continue
        dest = os.path.join(TARGET, "aars", f"{group}_{artifact}")
        stamp = os.path.join(dest, ".version")
        if not (os.path.exists(stamp) and open(stamp).read() == version):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(dest)
            open(stamp, "w").write(version)
        classes = os.path.join(TARGET, "test-classes" if scope == "test" else "classes")
        jars = [os.path.join(dest, "classes.jar")]
        if os.path.isdir(os.path.join(dest, "libs")):
            jars += [os.path.join(dest, "libs", j) for j in sorted(os.listdir(os.path.join(dest, "libs")))]
        for jar in jars:
            if os.path.exists(jar):
                extract_jar(jar, classes)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((f"{group}:{artifact}", dest, package, manifest, scope))
    return libs


# --- library resources, written for aapt2, rewritten for aapt v1 ---------------------------------

LOCALE = re.compile(r"^[a-z]+-(?:[a-z]{2,3}(?:-r[A-Z]{2})?|b\+.*)(?:-|$)")


def api_level(qualifiers):
    m = re.search(r"-v(\d+)$", qualifiers)
    return int(m.group(1)) if m else 0


def dedupe_attrs(m):
    seen = set()

    def once(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r"<attr\s+name=\"([^\"]+)\"[^>]*?/>", once, m.group(0))


def rewrite_res(text, macros):
    text = re.sub(r"<macro\s+name=\"[^\"]+\"[^>]*>.*?</macro>", "", text, flags=re.S)
    for name, value in macros.items():
        text = text.replace(f"@macro/{name}", value)
    text = re.sub(r"<id\s+name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<id\s+name=(\"[^\"]+\")\s*>\s*</id>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<dimen\s+name=(\"[^\"]+\")>([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe_attrs, text, flags=re.S)
    return text


def copy_library_res(libs):
    root = os.path.join(OUT, "libres")
    shutil.rmtree(root, ignore_errors=True)
    dirs = []
    for name, dest, package, _, scope in libs:
        res = os.path.join(dest, "res")
        if scope == "test" or not os.path.isdir(res):
            continue
        macros = {}
        for d in os.listdir(res):
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith(".xml") and d.startswith("values"):
                    for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"[^>]*>(.*?)</macro>",
                                         open(os.path.join(res, d, f), encoding="utf-8").read(), re.S):
                        macros[m.group(1)] = m.group(2).strip()
        out_res = os.path.join(root, name.replace(":", "_"))
        for d in sorted(os.listdir(res)):
            if LOCALE.match(d) or api_level(d) >= 30:
                continue
            os.makedirs(os.path.join(out_res, d), exist_ok=True)
            for f in os.listdir(os.path.join(res, d)):
                src, dst = os.path.join(res, d, f), os.path.join(out_res, d, f)
                if f.endswith(".xml"):
                    text = rewrite_res(open(src, encoding="utf-8").read(), macros)
                    open(dst, "w", encoding="utf-8").write(text)
                else:
                    shutil.copy2(src, dst)
        if os.path.isdir(out_res):
            fix_forward_ids(out_res)
            dirs.append(out_res)
    return dirs


def fix_forward_ids(res):
    """aapt v1 wants "@+id/x" where a layout names an id before declaring it."""
    for d in os.listdir(res):
        if d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, d)):
            if f.endswith(".xml"):
                path = os.path.join(res, d, f)
                text = open(path, encoding="utf-8").read()
                new = re.sub(r'"@id/', '"@+id/', text)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)


def app_res():
    """The app's res, with res/navigation compiled as res/xml (aapt v1 has no navigation type)."""
    src = os.path.join(BASE, "src/main/res")
    dst = os.path.join(OUT, "appres")
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    nav = os.path.join(dst, "navigation")
    navs = []
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dst, "xml"), exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(dst, "xml", f))
            navs.append(f[:-4])
        os.rmdir(nav)
    fix_forward_ids(dst)
    for root, _, files in os.walk(dst):
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(root, f)
                t = open(p, encoding="utf-8").read()
                if "@navigation/" in t:
                    open(p, "w", encoding="utf-8").write(t.replace("@navigation/", "@xml/"))
    return dst, navs


STUB_VALUES = {"attr": '<attr name="{0}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
               "color": '<color name="{0}">#ff000000</color>', "dimen": '<dimen name="{0}">0dp</dimen>',
               "string": '<string name="{0}"></string>', "id": '<item type="id" name="{0}"/>',
               "integer": '<integer name="{0}">0</integer>', "bool": '<bool name="{0}">false</bool>',
               "drawable": '<drawable name="{0}">#00000000</drawable>'}


def framework_stub():
    """An APK of package android holding, with dummy values and their real ids, the public resources
    that android-all's android.R has and Debian's framework-res.apk (API 29) lacks."""
    stub = os.path.join(OUT, "framework-stub")
    apk = stub + ".apk"
    if os.path.exists(apk):
        return apk
    have, type_byte = set(), {}
    for m in re.finditer(r"spec resource 0x01(..)....\s+android:(\w+)/(\S+):", run(["aapt", "dump", "resources", FRAMEWORK])):
        have.add((m.group(2), m.group(3).replace(".", "_")))
        type_byte.setdefault(m.group(2), m.group(1))
    jar = [p for *_, p in dependencies() if "/android-all/" in p][0]
    values, public = [], []
    for rtype, line in STUB_VALUES.items():
        out = run(["javap", "-constants", "-cp", jar, f"android.R${rtype}"])
        for name, value in re.findall(r"public static final int (\w+) = (\d+);", out):
            res_id = "%08x" % int(value)
            if (rtype, name) in have or res_id[2:4] != type_byte.get(rtype):
                continue
            values.append(line.format(name))
            public.append(f'<public type="{rtype}" name="{name}" id="0x{res_id}"/>')
    os.makedirs(os.path.join(stub, "res", "values"), exist_ok=True)
    for f, items in (("values.xml", values), ("public.xml", public)):
        open(os.path.join(stub, "res", "values", f), "w").write(
            "<resources>\n" + "\n".join(items) + "\n</resources>\n")
    open(os.path.join(stub, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(stub, "AndroidManifest.xml"),
         "-S", os.path.join(stub, "res"), "-F", apk])
    return apk


def link(res_dirs, manifest):
    rgen = os.path.join(OUT, "r-app")
    shutil.rmtree(rgen, ignore_errors=True)
    os.makedirs(rgen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework_stub(), "-I", FRAMEWORK, "-F", os.path.join(OUT, "resources.ap_"),
           "-J", rgen, "--output-text-symbols", OUT,
           "--min-sdk-version", MIN_SDK, "--target-sdk-version", TARGET_SDK]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    run(cmd)
    return rgen


def symbols():
    """type -> name -> (java type, value) from the linked table's R.txt."""
    table = {}
    for line in open(os.path.join(OUT, "R.txt")):
        jtype, rtype, name, value = line.rstrip("\n").split(" ", 3)
        table.setdefault(rtype, {})[name] = (jtype, value)
    return table


def write_r(package, table, wanted, navs=()):
    lines = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(table):
        names = sorted(n for n in table[rtype] if wanted is None or (rtype, n) in wanted)
        if not names:
            continue
        lines.append(f"  public static final class {rtype} {{")
        for n in names:
            jtype, value = table[rtype][n]
            lines.append(f"    public static final {jtype} {n} = {value};" if jtype == "int"
                         else f"    public static final int[] {n} = {value};")
        lines.append("  }")
    if navs:
        lines.append("  public static final class navigation {")
        lines += [f"    public static final int {n} = {table['xml'][n][1]};" for n in navs]
        lines.append("  }")
    lines.append("}")
    path = os.path.join(GEN, "r", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def library_r(libs, table):
    done = {APP_PKG}
    for _, dest, package, _, scope in libs:
        rtxt = os.path.join(dest, "R.txt")
        if package in done or scope == "test" or not os.path.exists(rtxt):
            continue
        wanted = set()
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4:
                wanted.add((parts[1], parts[2]))
        if wanted:
            write_r(package, table, wanted)
            done.add(package)


def merge_manifests(libs):
    """The app's manifest with the libraries' application components and permissions."""
    ET.register_namespace("android", ANDROID_NS)
    name = "{%s}name" % ANDROID_NS
    app = ET.parse(os.path.join(BASE, "src/main/AndroidManifest.xml")).getroot()
    application = app.find("application")
    have = {e.get(name): e for e in list(app) + list(application) if e.get(name)}
    for _, _, _, manifest, scope in libs:
        if scope == "test":
            continue
        lib = ET.fromstring(manifest.replace("${applicationId}", APP_PKG))
        parts = [(app, e) for e in lib.findall("uses-permission")]
        if lib.find("application") is not None:
            parts += [(application, e) for e in lib.find("application")
                      if e.tag in ("activity", "service", "provider", "receiver")]
        for parent, e in parts:
            for el in e.iter():
                for key in [k for k in el.attrib if k.startswith("{http://schemas.android.com/tools}")]:
                    del el.attrib[key]
            known = have.get(e.get(name))
            if known is None:
                have[e.get(name)] = e
                parent.append(e)
            else:
                # a component that several libraries declare gets each one's meta-data
                names = {c.get(name) for c in known}
                known.extend(c for c in e if c.get(name) not in names)
    path = os.path.join(OUT, "AndroidManifest.xml")
    ET.ElementTree(app).write(path, encoding="utf-8", xml_declaration=True)
    return path


def main():
    os.makedirs(OUT, exist_ok=True)
    copy_sources()
    libs = unpack_aars(dependencies())
    res, navs = app_res()
    manifest = merge_manifests(libs)
    link([res] + copy_library_res(libs), manifest)
    shutil.rmtree(os.path.join(GEN, "r"), ignore_errors=True)
    table = symbols()
    write_r(APP_PKG, table, None, navs)
    library_r(libs, table)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={OUT}/resources.ap_\n"
                f"android_merged_manifest={manifest}\n"
                f"android_custom_package={APP_PKG}\n")


if __name__ == "__main__":
    main()
