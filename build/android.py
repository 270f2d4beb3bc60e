#!/usr/bin/env python3
"""Does the Android build steps Maven lacks, between dependency resolution and compilation.

Usage: android.py <project dir>. Reads the AARs that dependency:copy-dependencies left in
target/aar, then:
- puts each AAR's classes.jar on the class path (target/classes; test-only AARs go to
  target/test-classes), META-INF kept so Kotlin sees the libraries' modules;
- merges the app's resources and the AARs' with Debian's aapt into target/resources.apk (assets
  included), rewriting the few AAR resource forms aapt 1 rejects;
- writes each library's R class from its R.txt, with the ids of the merged table (the app keeps its
  checked-in R, whose ids res/values/public.xml pins);
- writes Robolectric's test_config.properties, pointing at the apk and the manifest.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ixralin.university"
TEST_ONLY = ("androidx.test.",)

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
aar_dir = os.path.join(target, "aar")
work = os.path.join(target, "aar-unpacked")
gen = os.path.join(target, "generated-sources", "r")
main = os.path.join(root, "src", "main")


def unpack(aar, dest):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)


def fix_resources(res):
    """Rewrites AAR resource forms that aapt 1 (API 29) does not accept."""
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        for name in os.listdir(path):
            if not name.endswith(".xml"):
                continue
            file = os.path.join(path, name)
            with open(file, encoding="utf-8") as f:
                text = f.read()
            fixed = text
            if folder.startswith("values"):
                fixed = re.sub(r"<id\s+name=", '<item type="id" name=', fixed)
                fixed = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", fixed)
                fixed = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", fixed)
            elif folder.startswith("layout"):
                fixed = fixed.replace('"@id/', '"@+id/')
            if fixed != text:
                with open(file, "w", encoding="utf-8") as f:
                    f.write(fixed)


def read_symbols(path):
    """R.txt lines keyed by (type, name)."""
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, final):
    types = {}
    for key in sorted(names):
        if key in final:
            types.setdefault(key[0], []).append((key[1],) + final[key])
    if not types:
        return
    out = os.path.join(gen, *package.split("."))
    os.makedirs(out, exist_ok=True)
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind, entries in sorted(types.items()):
        lines.append("  public static final class %s {" % kind)
        for name, java_type, value in entries:
            if java_type == "int[]":
                value = "new int[] " + value
            lines.append("    public static final %s %s = %s;" % (java_type, name, value))
        lines.append("  }")
    lines.append("}")
    with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main_build():
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libraries = []
    for name in sorted(os.listdir(aar_dir)):
        dest = os.path.join(work, name[:-4])
        unpack(os.path.join(aar_dir, name), dest)
        test_only = name.startswith(TEST_ONLY)
        classes = os.path.join(target, "test-classes" if test_only else "classes")
        jar = os.path.join(dest, "classes.jar")
        if os.path.exists(jar):
            unpack(jar, classes)
        if test_only:
            continue
        with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_resources(res)
        else:
            res = None
        libraries.append((package, res, os.path.join(dest, "R.txt")))

    symbols_dir = os.path.join(target, "symbols")
    aapt_gen = os.path.join(target, "aapt-gen")
    os.makedirs(symbols_dir, exist_ok=True)
    os.makedirs(aapt_gen, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK,
               "-S", os.path.join(main, "res")]
    for _, res, _ in libraries:
        if res:
            command += ["-S", res]
    command += ["-A", os.path.join(main, "assets"), "-J", aapt_gen,
                "--output-text-symbols", symbols_dir,
                "-F", os.path.join(target, "resources.apk")]
    subprocess.run(command, check=True)

    final = read_symbols(os.path.join(symbols_dir, "R.txt"))
    by_package = {}
    for package, _, r_txt in libraries:
        if package != APP_PACKAGE and os.path.exists(r_txt):
            by_package.setdefault(package, set()).update(read_symbols(r_txt))
    for package, names in by_package.items():
        write_r(package, names, final)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.apk"))
        f.write("android_merged_manifest=%s\n" % os.path.join(main, "AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


main_build()
