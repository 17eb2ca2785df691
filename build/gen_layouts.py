#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for each view binding in databinding/ that has no layout yet: the root of the
binding's type and every view it looks up, of the type it declares, stacked one under another (includes as <include>).
Run from the project root; existing layouts are left alone."""
import os, re, sys

BIND = 'src/main/java/com/renvonex/the_chefz/databinding'
OUT = 'src/main/res/layout'
A = 'xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'


def snake(name):
    return re.sub(r'(?<!^)(?=[A-Z])', '_', name).lower()


def view_xml(cls, vid, imports, indent, extra=''):
    tag = imports.get(cls, cls)
    if tag.startswith('android.widget.') or tag.startswith('android.view.') or tag.startswith('android.webkit.'):
        tag = tag.rsplit('.', 1)[1]
    w, h = 'match_parent', 'wrap_content'
    attrs = ''
    if cls in ('Guideline',):
        return f'{indent}<{tag} android:id="@+id/{vid}" android:layout_width="wrap_content" android:layout_height="wrap_content" android:orientation="horizontal" app:layout_constraintGuide_percent="0.5"{extra}/>\n'
    if cls in ('Barrier', 'Group'):
        return f'{indent}<{tag} android:id="@+id/{vid}" android:layout_width="wrap_content" android:layout_height="wrap_content"{extra}/>\n'
    if re.search(r'Text|Button|EditText|CheckBox|Radio|Switch', cls):
        attrs = f' android:text="{vid}"' if not re.search(r'Edit', cls) else f' android:hint="{vid}"'
    if re.search(r'Image|PhotoView', cls):
        w, h = '48dp', '48dp'
        attrs = ' android:src="@drawable/placeholder"'
    if re.search(r'RecyclerView|ViewPager|MapView|WebView|FragmentContainerView|SliderView', cls):
        h = '200dp'
    return f'{indent}<{tag} android:id="@+id/{vid}" android:layout_width="{w}" android:layout_height="{h}"{attrs}{extra}/>\n'


def main():
    os.makedirs(OUT, exist_ok=True)
    done = 0
    for f in sorted(os.listdir(BIND)):
        if not f.endswith('Binding.java'):
            continue
        src = open(os.path.join(BIND, f)).read()
        if 'implements ViewBinding' not in src:
            continue
        layout = re.search(r'R\.layout\.(\w+)', src).group(1)
        path = os.path.join(OUT, layout + '.xml')
        if os.path.exists(path):
            continue
        imports = {m.split('.')[-1]: m for m in re.findall(r'^import ([\w.]+);', src, re.M)}
        root = re.search(r'private final (\w+) rootView;', src).group(1)
        views = []
        for m in re.finditer(r'id = R\.id\.(\w+);\s*\n(?:\s*//[^\n]*\n)*\s*(\w+) (\w+) = ViewBindings\.findChildViewById', src):
            vid, cls, var = m.groups()
            inc = re.search(r'(\w+)Binding \w+ = \1Binding\.bind\(' + var + r'\)', src)
            views.append((vid, cls, inc.group(1) if inc else None))
        root_tag = imports.get(root, root)
        if root_tag.startswith('android.'):
            root_tag = root_tag.rsplit('.', 1)[1]
        body = ''
        is_constraint = root == 'ConstraintLayout'
        prev = None
        if root in ('LinearLayout', 'LinearLayoutCompat', 'ConstraintLayout') or not views:
            ind = '    '
        else:
            ind = '        '
        for vid, cls, inc in views:
            extra = ''
            if is_constraint and cls not in ('Guideline', 'Barrier', 'Group'):
                extra = (f' app:layout_constraintTop_toBottomOf="@id/{prev}"' if prev else ' app:layout_constraintTop_toTopOf="parent"') + ' app:layout_constraintStart_toStartOf="parent"'
                prev = vid
            if inc:
                body += f'{ind}<include android:id="@+id/{vid}" layout="@layout/{snake(inc)}" android:layout_width="match_parent" android:layout_height="wrap_content"{extra}/>\n'
            else:
                body += view_xml(cls, vid, imports, ind, extra)
        if root in ('LinearLayout', 'LinearLayoutCompat'):
            xml = f'<{root_tag} {A}\n    android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n{body}</{root_tag}>\n'
        elif root == 'ConstraintLayout' or not views:
            text = ' android:text="@string/app_name"' if re.search(r'Text|Button', root) else ''
            src_ = ' android:src="@drawable/placeholder"' if re.search(r'Image', root) else ''
            close = f'>\n{body}</{root_tag}>\n' if views else '/>\n'
            xml = f'<{root_tag} {A}\n    android:layout_width="match_parent" android:layout_height="wrap_content"{text}{src_}{close}'
        else:
            xml = (f'<{root_tag} {A}\n    android:layout_width="match_parent" android:layout_height="wrap_content">\n'
                   f'    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">\n'
                   f'{body}    </LinearLayout>\n</{root_tag}>\n')
        open(path, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + xml)
        done += 1
    print(done, 'layouts written')


if __name__ == '__main__':
    main()
