#!/usr/bin/env python3
"""Writes the ButterKnife 8 `*_ViewBinding` classes that a source file's @BindView, @BindViews,
@BindArray, @BindColor and @OnClick annotations need and that the tree lacks.

The build runs javac with -proc:none, and ButterKnife.bind finds a target's binding by the name
`<binary class name>_ViewBinding` at run time; without it the annotated fields stay null. This
does what ButterKnife's annotation processor would, once, and the result is committed source.
A binding that exists already (hand-written or generated) is left alone.

    tools/gen-viewbindings.py FILE_OR_DIR...     (paths under src/main/java)
Prints the files it writes.
"""
import os
import re
import sys

SRC_ROOTS = ['src/main/java', 'stubs/src/main/java']


def blank_out(src):
    """Comments, strings and char literals become spaces (same length), so braces can be counted."""
    out = list(src)
    i, n = 0, len(src)
    while i < n:
        c = src[i]
        if src.startswith('//', i):
            j = src.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j):
                out[k] = ' '
            i = j
        elif src.startswith('/*', i):
            j = src.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                if out[k] != '\n':
                    out[k] = ' '
            i = j
        elif c in '"\'':
            j = i + 1
            while j < n and src[j] != c:
                j += 2 if src[j] == '\\' else 1
            for k in range(i + 1, min(j, n)):
                out[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(out)


def match_brace(text, pos):
    depth = 0
    for i in range(pos, len(text)):
        if text[i] == '{':
            depth += 1
        elif text[i] == '}':
            depth -= 1
            if depth == 0:
                return i
    return len(text)


CLASS_RE = re.compile(r'\b(class|interface|enum)\s+(\w+)([^{;]*)\{')
ANN_RE = re.compile(r'@(BindView|BindViews|BindArray|BindColor|OnClick)\s*\(')


def parse_classes(text):
    """(name, modifiers text, header, body_start, body_end, parent index) for every class."""
    classes = []
    for m in CLASS_RE.finditer(text):
        start = m.end() - 1
        end = match_brace(text, start)
        line_start = text.rfind('\n', 0, m.start()) + 1
        mods = text[line_start:m.start()]
        classes.append([m.group(2), mods, m.group(3), start, end, None])
    for i, c in enumerate(classes):
        best = None
        for j, o in enumerate(classes):
            if j != i and o[3] < c[3] and c[4] <= o[4]:
                if best is None or classes[best][3] < o[3]:
                    best = j
        c[5] = best
    return classes


def paren_arg(text, pos):
    """Text inside the parentheses that open at pos."""
    depth = 0
    for i in range(pos, len(text)):
        if text[i] == '(':
            depth += 1
        elif text[i] == ')':
            depth -= 1
            if depth == 0:
                return text[pos + 1:i], i + 1
    return '', len(text)


MEMBER_RE = re.compile(r'\s*((?:@\w+(?:\s*\([^)]*\))?\s*|(?:public|protected|private|static|final|transient|volatile)\s+)*)'
                       r'([\w.$]+(?:\s*<[^;{()]*>)?(?:\s*\[\s*\])*)\s+(\w+)\s*([;=(])')


def collect(path):
    src = open(path, encoding='utf-8').read()
    text = blank_out(src)
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', src, re.M).group(1)
    imports = re.findall(r'^\s*import\s+(static\s+)?([\w.*]+)\s*;', src, re.M)
    classes = parse_classes(text)
    found = {}
    for m in ANN_RE.finditer(text):
        owner = None
        for i, c in enumerate(classes):
            if c[3] < m.start() < c[4] and (owner is None or classes[owner][3] < c[3]):
                owner = i
        if owner is None:
            continue
        # only direct members of the class body
        body = text[classes[owner][3] + 1:m.start()]
        if body.count('{') != body.count('}'):
            continue
        arg, after = paren_arg(src, m.end() - 1)
        mm = MEMBER_RE.match(text, after)
        if not mm:
            continue
        annotations = mm.group(1)
        kind = m.group(1)
        found.setdefault(owner, []).append({
            'kind': kind, 'arg': arg.strip(), 'type': re.sub(r'\s+', '', mm.group(2)), 'name': mm.group(3),
            'method': mm.group(4) == '(', 'nullable': '@Nullable' in annotations,
            'params': paren_arg(src, mm.end() - 1)[0].strip() if mm.group(4) == '(' else ''})
    return src, pkg, imports, classes, found


def binary_name(classes, i):
    names = []
    while i is not None:
        names.append(classes[i][0])
        i = classes[i][5]
    return list(reversed(names))


def ids_of(arg):
    arg = arg.strip()
    if arg.startswith('{'):
        arg = arg[1:arg.rfind('}')]
    return [a.strip() for a in arg.split(',') if a.strip()]


def binding_exists(directory, bname):
    if os.path.exists(os.path.join(directory, bname + '_ViewBinding.java')):
        return True
    for root in SRC_ROOTS:
        pass
    pat = re.compile(r'\bclass\s+' + re.escape(bname) + r'_ViewBinding\b')
    for f in os.listdir(directory):
        if f.endswith('_ViewBinding.java') and pat.search(open(os.path.join(directory, f), encoding='utf-8').read()):
            return True
    return False


def has_bindings(directory, simple, pkg_imports):
    """True when class `simple` (a superclass) gets or has a binding: its file is annotated or a binding exists."""
    f = os.path.join(directory, simple + '.java')
    if os.path.exists(os.path.join(directory, simple + '_ViewBinding.java')):
        return True
    return os.path.exists(f) and ANN_RE.search(blank_out(open(f, encoding='utf-8').read())) is not None


def generate(path):
    src, pkg, imports, classes, found = collect(path)
    directory = os.path.dirname(path)
    written = []
    for i, members in found.items():
        names = binary_name(classes, i)
        bname = '$'.join(names)
        if binding_exists(directory, bname):
            continue
        target = '.'.join(names)
        header = classes[i][2]
        sup = re.search(r'\bextends\s+([\w.]+)', header)
        parent = None
        if sup and classes[i][5] is None:
            s = sup.group(1).split('.')[-1]
            if has_bindings(directory, s, imports):
                parent = s + '_ViewBinding'
        out = ['package %s;' % pkg, '']
        std = ['android.support.annotation.CallSuper', 'android.support.annotation.UiThread',
               'android.view.View', 'butterknife.Unbinder', 'butterknife.internal.DebouncingOnClickListener',
               'butterknife.internal.Utils']
        used = set()
        for mb in members:
            used.update(re.findall(r'[A-Za-z_]\w*', mb['type'].split('.')[0]))
            used.update(re.findall(r'\b(R2?)\.', mb['arg']))
        lines_imports = sorted(set(['import %s;' % n for s, n in imports if not s and n.split('.')[-1] in used]
                                   + ['import %s;' % x for x in std]))
        out += lines_imports + ['']
        out.append('/**')
        out.append(' * ButterKnife binding of %s: the views, resources and click handlers its annotations name.' % target)
        out.append(' */')
        out.append('public class %s_ViewBinding %s{' % (bname, ('extends %s ' % parent) if parent else 'implements Unbinder '))
        out.append('  private %s target;' % target)
        clicks = [mb for mb in members if mb['kind'] == 'OnClick']
        click_views = []
        for mb in clicks:
            for k, idx in enumerate(ids_of(mb['arg'])):
                base = re.sub(r'_(\w)', lambda g: g.group(1).upper(), 'view_' + re.sub(r'\W', '_', idx.split('.')[-1]))
                taken = [v for v, _, _ in click_views]
                click_views.append((base if base not in taken else base + str(len(click_views)), idx, mb))
        for v, _, _ in click_views:
            out.append('  private View %s;' % v)
        out.append('')
        out.append('  @UiThread')
        out.append('  public %s_ViewBinding(final %s target, View source) {' % (bname, target))
        if parent:
            out.append('    super(target, source);')
        out.append('    this.target = target;')
        if click_views:
            out.append('    View view;')
        for mb in members:
            t = re.sub(r'<.*>', '', mb['type'])
            if mb['kind'] == 'BindView':
                desc = "field '%s'" % mb['name']
                if t == 'View':
                    fn = 'findOptionalView' if mb['nullable'] else 'findRequiredView'
                    out.append('    target.%s = Utils.%s(source, %s, "%s");' % (mb['name'], fn, mb['arg'], desc))
                else:
                    fn = 'findOptionalViewAsType' if mb['nullable'] else 'findRequiredViewAsType'
                    out.append('    target.%s = Utils.%s(source, %s, "%s", %s.class);' % (mb['name'], fn, mb['arg'], desc, t))
            elif mb['kind'] == 'BindViews':
                elem = t[:-2] if t.endswith('[]') else (re.search(r'<(.*)>', mb['type']).group(1) if '<' in mb['type'] else 'View')
                views = ', '.join('Utils.findRequiredViewAsType(source, %s, "field \'%s\'", %s.class)' % (x, mb['name'], elem)
                                  for x in ids_of(mb['arg']))
                out.append('    target.%s = Utils.%s(%s);' % (mb['name'], 'arrayOf' if t.endswith('[]') else 'listOf', views))
            elif mb['kind'] == 'BindArray':
                getter = {'String[]': 'getStringArray', 'int[]': 'getIntArray', 'CharSequence[]': 'getTextArray'}.get(t, 'obtainTypedArray')
                out.append('    target.%s = source.getContext().getResources().%s(%s);' % (mb['name'], getter, mb['arg']))
            elif mb['kind'] == 'BindColor':
                out.append('    target.%s = android.support.v4.content.ContextCompat.getColor(source.getContext(), %s);' % (mb['name'], mb['arg']))
        for v, idx, mb in click_views:
            out.append('    view = Utils.findRequiredView(source, %s, "method \'%s\'");' % (idx, mb['name']))
            out.append('    %s = view;' % v)
            p = mb['params']
            if not p:
                call = 'target.%s();' % mb['name']
            else:
                ptype = re.sub(r'^(final\s+)?(@\w+\s+)*', '', p).split()[0]
                call = 'target.%s(%s);' % (mb['name'], 'p0' if ptype == 'View' else '(%s) p0' % ptype)
            out.append('    view.setOnClickListener(new DebouncingOnClickListener() {')
            out.append('      @Override')
            out.append('      public void doClick(View p0) {')
            out.append('        %s' % call)
            out.append('      }')
            out.append('    });')
        out.append('  }')
        out.append('')
        out.append('  @Override')
        out.append('  @CallSuper')
        out.append('  public void unbind() {')
        out.append('    %s target = this.target;' % target)
        out.append('    if (target == null) throw new IllegalStateException("Bindings already cleared.");')
        out.append('    this.target = null;')
        out.append('')
        for mb in members:
            if mb['kind'] in ('BindView', 'BindViews'):
                out.append('    target.%s = null;' % mb['name'])
        for v, _, _ in click_views:
            out.append('')
            out.append('    %s.setOnClickListener(null);' % v)
            out.append('    %s = null;' % v)
        if parent:
            out.append('')
            out.append('    super.unbind();')
        out.append('  }')
        out.append('}')
        dest = os.path.join(directory, bname + '_ViewBinding.java')
        with open(dest, 'w', encoding='utf-8') as f:
            f.write('\n'.join(out) + '\n')
        written.append(dest)
    return written


def main(args):
    files = []
    for a in args:
        if os.path.isdir(a):
            for root, _, names in os.walk(a):
                files += [os.path.join(root, n) for n in names if n.endswith('.java') and not n.endswith('_ViewBinding.java')]
        elif not a.endswith('_ViewBinding.java'):
            files.append(a)
    for f in sorted(files):
        if ANN_RE.search(open(f, encoding='utf-8').read()):
            for w in generate(f):
                print(w)


if __name__ == '__main__':
    main(sys.argv[1:])
