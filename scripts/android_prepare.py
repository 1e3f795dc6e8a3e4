#!/usr/bin/env python3
"""Run by the Maven build in generate-sources, from the project's root.

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   go into target/classes (javac and kotlinc can't read an .aar), its res/ into a copy that Debian's aapt 1
   accepts.
2. Links src/main/java, less the files that not-built.txt lists, into target/src-main (the build's sources).
3. Runs aapt once: R for the app and every AAR package that has resources (into target/src-main), and the
   resource table Robolectric loads (target/resources.ap_).
4. Writes com/android/tools/test_config.properties, how Robolectric finds the manifest, resources and assets.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if not member.upper().startswith('META-INF/MANIFEST'):
                                z.extract(member, os.path.join(T, 'classes'))
            if os.path.isdir(os.path.join(out, 'res')):
                rewrite_res(os.path.join(out, 'res'), os.path.join(out, 'res-aapt1'))
            open(stamp, 'w').close()
        res = os.path.join(out, 'res-aapt1')
        if os.path.isdir(res) and any(os.listdir(res)):
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res_dirs.append(res)
    return packages, res_dirs


def rewrite_res(src, dst):
    """Copies an AAR's res/ with the changes aapt 1 needs (aapt2 accepts the originals)."""
    for folder, _, files in os.walk(src):
        rel = os.path.relpath(folder, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            path = os.path.join(folder, f)
            target = os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copy(path, target)
                continue
            text = open(path, encoding='utf-8').read()
            kind = rel.split(os.sep)[0].split('-')[0]
            if kind == 'values':
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'\s*<(attr|item) name="android:lStar"[^>]*?(/>|>[^<]*</\1>)', '', text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>',
                              r'<item type="dimen" format="float" name="\1">\2</item>', text)
                text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
            elif kind == 'layout':
                text = re.sub(r'"@id/', '"@+id/', text)
            open(target, 'w', encoding='utf-8').write(text)


def styleable(match):
    seen = set()

    def attr(m):
        tag = m.group(0)
        name = re.search(r'name="([^"]+)"', tag).group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            tag = re.sub(r'\s+format="[^"]*"', '', tag)
        return tag
    return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', attr, match.group(0), flags=re.S)


def excluded_patterns():
    patterns = []
    for line in open(os.path.join(ROOT, 'not-built.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(line.split()[0])
    return patterns


def link_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(T, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    patterns = excluded_patterns()
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src).replace(os.sep, '/')
            if any(fnmatch.fnmatchcase(rel, p) for p in patterns):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(folder, f), os.path.join(out, rel))
    return out


def run_aapt(packages, res_dirs, java_out):
    for package in packages + ['to.freedom.android2']:
        os.makedirs(os.path.join(java_out, *package.split('.')), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(sorted(set(packages))),
            '-J', java_out, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    # android:lStar was dropped from the AARs' styleables (framework-res here is API 29), but androidx.core's
    # compiled code still reads ColorStateListItem_android_lStar: point it at the app-namespace lStar index.
    for r in glob.glob(os.path.join(java_out, '**', 'R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
            text = re.sub(r'(public static (?:final )?int ColorStateListItem_lStar = (\d+);)',
                          r'\1\n        public static int ColorStateListItem_android_lStar = \2;', text)
            open(r, 'w', encoding='utf-8').write(text)


def write_test_config():
    folder = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    lines = ['android_merged_manifest=' + os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
             'android_resource_apk=' + os.path.join(T, 'resources.ap_')]
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        lines.append('android_merged_assets=' + os.path.join(ROOT, 'src', 'main', 'assets'))
    open(os.path.join(folder, 'test_config.properties'), 'w').write('\n'.join(lines) + '\n')


def main():
    os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
    packages, res_dirs = unpack_aars()
    java_out = link_sources()
    run_aapt(packages, res_dirs, java_out)
    write_test_config()


if __name__ == '__main__':
    sys.exit(main())
