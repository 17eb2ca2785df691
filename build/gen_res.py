#!/usr/bin/env python3
"""Writes the resources that the code names (R.<type>.<name>) and src/main/res does not hold yet: layouts of the view
bindings (gen_layouts.py), ids, strings (the words of the name), colours, dimens, styles, arrays, anims, fonts (a copy
of a machine font), raw lottie files and drawables (a small solid PNG each). Run from the project root; what exists stays."""
import glob, os, re, shutil, struct, subprocess, zlib

RES = 'src/main/res'
SRC = 'src/main/java'


def refs():
    out = {}
    for f in glob.glob(SRC + '/**/*.kt', recursive=True) + glob.glob(SRC + '/**/*.java', recursive=True):
        for t, n in re.findall(r'(?<![\w.])R\.([a-z]+)\.(\w+)', open(f, encoding='utf-8').read()):
            out.setdefault(t, set()).add(n)
    for f in glob.glob(RES + '/layout/*.xml'):
        out.setdefault('layout', set()).update(re.findall(r'@layout/(\w+)', open(f).read()))
    return out


def defined():
    have = {}
    for f in glob.glob(RES + '/values*/*.xml'):
        for t, n in re.findall(r'<(string|color|dimen|style|string-array|integer-array|array|item type="id"|declare-styleable|plurals|bool|integer)\s+name="([^"]+)"', open(f).read()):
            t = {'string-array': 'array', 'integer-array': 'array', 'item type="id"': 'id', 'declare-styleable': 'styleable'}.get(t, t)
            have.setdefault(t, set()).add(n.replace('.', '_'))
    for f in glob.glob(RES + '/layout*/*.xml'):
        have.setdefault('layout', set()).add(os.path.basename(f)[:-4])
        have.setdefault('id', set()).update(re.findall(r'@\+id/(\w+)', open(f).read()))
    for d in ('drawable', 'anim', 'font', 'raw', 'mipmap', 'navigation', 'xml', 'menu'):
        for f in glob.glob(RES + f'/{d}*/*'):
            have.setdefault(d, set()).add(os.path.basename(f).split('.')[0])
    return have


def png(path, rgb, size=24):
    raw = b''.join(b'\0' + bytes(rgb) * size for _ in range(size))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)


def colour(name):
    h = zlib.crc32(name.encode())
    return [64 + (h >> s & 0x7f) for s in (0, 8, 16)]


def words(name):
    return re.sub(r'\s+', ' ', name.replace('_', ' ')).strip().capitalize().replace("'", "\\'")


def values_file(name, body):
    path = f'{RES}/values/{name}.xml'
    old = open(path).read().replace('</resources>\n', '') if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    open(path, 'w').write(old + body + '</resources>\n')


def main():
    subprocess.run(['python3', os.path.join(os.path.dirname(__file__), 'gen_layouts.py')], check=True)
    os.makedirs(RES + '/values', exist_ok=True)
    want, have = refs(), defined()
    miss = lambda t: sorted(want.get(t, set()) - have.get(t, set()))
    for n in miss('layout'):
        open(f'{RES}/layout/{n}.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent" android:layout_height="match_parent"/>\n')
    have = defined()
    if miss('id'):
        values_file('ids', ''.join(f'    <item type="id" name="{n}"/>\n' for n in miss('id')))
    if miss('string'):
        values_file('strings', ''.join(f'    <string name="{n}">{words(n)}</string>\n' for n in miss('string')))
    if miss('color'):
        values_file('colors', ''.join(f'    <color name="{n}">#%02X%02X%02X</color>\n' % tuple(colour(n)) for n in miss('color')))
    if miss('dimen'):
        values_file('dimens', ''.join(f'    <dimen name="{n}">{re.sub(r"[^0-9]", "", n) or 16}dp</dimen>\n' for n in miss('dimen')))
    if miss('array'):
        values_file('arrays', ''.join(f'    <array name="{n}">\n        <item>{words(n)}</item>\n    </array>\n' for n in miss('array')))
    if miss('style'):
        values_file('styles', ''.join(f'    <style name="{n.replace("_", ".")}" parent="Theme.MaterialComponents.Light.Dialog"/>\n' for n in miss('style')))
    for n in miss('drawable'):
        os.makedirs(RES + '/drawable', exist_ok=True)
        png(f'{RES}/drawable/{n}.png', colour(n))
    for n in miss('mipmap'):
        os.makedirs(RES + '/mipmap', exist_ok=True)
        png(f'{RES}/mipmap/{n}.png', colour(n), 48)
    for n in miss('anim'):
        os.makedirs(RES + '/anim', exist_ok=True)
        open(f'{RES}/anim/{n}.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n    android:duration="300" android:fromAlpha="0.0" android:toAlpha="1.0"/>\n')
    for n in miss('font'):
        os.makedirs(RES + '/font', exist_ok=True)
        shutil.copy('/usr/share/fonts/truetype/dejavu/DejaVuSans' + ('-Bold' if 'bold' in n else '') + '.ttf', f'{RES}/font/{n}.ttf')
    for n in miss('raw'):
        os.makedirs(RES + '/raw', exist_ok=True)
        open(f'{RES}/raw/{n}.json', 'w').write('{"v":"5.5.7","fr":30,"ip":0,"op":30,"w":48,"h":48,"layers":[]}\n')


if __name__ == '__main__':
    main()
