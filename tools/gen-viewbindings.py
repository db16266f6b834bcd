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
        annotations = mm.group(1) + text[max(text.rfind(c, 0, m.start()) for c in ';{}'):m.start()]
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
    pat = re.compile(r'\bclass\s+' + re.escape(bname) + r'_ViewBinding\b')
    for f in os.listdir(directory):
        if f.endswith('_ViewBinding.java') and pat.search(open(os.path.join(directory, f), encoding='utf-8').read()):
            return True
    return False


def find_class(name, path):
    """(file, class chain) of the class that `name` (simple or dotted) names from the file at path, or None."""
    src, pkg, imports, classes, _ = collect_cached(path)
    first, rest = name.split('.')[0], name.split('.')[1:]
    for i, c in enumerate(classes):
        if c[0] == first:
            return path, binary_name(classes, i) + rest
    directory = os.path.dirname(path)
    for static, imp in imports:
        if not static and imp.split('.')[-1] == first:
            for root in SRC_ROOTS:
                f = os.path.join(root, *imp.split('.')) + '.java'
                if os.path.exists(f):
                    return f, [first] + rest
            return None
    cands = [os.path.join(directory, first + '.java')]
    for static, imp in imports:
        if not static and imp.endswith('.*'):
            cands += [os.path.join(root, *imp[:-2].split('.'), first + '.java') for root in SRC_ROOTS]
    for f in cands:
        if os.path.exists(f):
            return f, [first] + rest
    return None


_CACHE = {}


def collect_cached(path):
    if path not in _CACHE:
        _CACHE[path] = collect(path)
    return _CACHE[path]


def bound_parent(path, index, seen=()):
    """Fully qualified name of the binding of the nearest superclass that is bound (annotated, or has a
    binding), or None: ButterKnife runs that one from the subclass's binding."""
    src, pkg, imports, classes, found = collect_cached(path)
    header = classes[index][2]
    while re.search(r'<[^<>]*>', header):
        header = re.sub(r'<[^<>]*>', '', header)
    sup = re.search(r'\bextends\s+([\w.]+)', header)
    if not sup:
        return None
    hit = find_class(sup.group(1), path)
    if hit is None or hit in seen:
        return None
    f, chain = hit
    spkg, _, sclasses, sfound = collect_cached(f)[1:]
    bname = '$'.join(chain)
    idx = [i for i in range(len(sclasses)) if binary_name(sclasses, i) == chain]
    if (idx and idx[0] in sfound) or binding_exists(os.path.dirname(f), bname):
        return spkg + '.' + bname + '_ViewBinding'
    return bound_parent(f, idx[0], seen + (hit,)) if idx else None


LISTENER_IMPORTS = ['butterknife.internal.DebouncingOnClickListener']


def describe(parts):
    """The processor's wording: "field 'a'", "field 'a' and method 'b'", "field 'a', method 'b', and method 'c'"."""
    if len(parts) < 3:
        return ' and '.join(parts)
    return ', '.join(parts[:-1]) + ', and ' + parts[-1]


def generate(path):
    src, pkg, imports, classes, found = collect_cached(path)
    directory = os.path.dirname(path)
    nested = {}
    for k in range(len(classes)):
        nested.setdefault(classes[k][0], '.'.join(binary_name(classes, k)))
    explicit = {n.split('.')[-1] for s, n in imports if not s and not n.endswith('*')}

    def qualify(t):
        """A type as the binding (a top-level class of the same package) must write it."""
        head = t.split('.')[0]
        return nested[head] + t[len(head):] if head in nested and head not in explicit else t

    written = []
    for i, members in found.items():
        names = binary_name(classes, i)
        bname = '$'.join(names)
        if binding_exists(directory, bname):
            continue
        target = '.'.join(names)
        parent = bound_parent(path, i)
        fields = [mb for mb in members if mb['kind'] == 'BindView']
        clicks = {}
        for mb in members:
            if mb['kind'] == 'OnClick':
                for idx in ids_of(mb['arg']):
                    clicks.setdefault(idx, []).append(mb)
        resources = [mb for mb in members if mb['kind'] in ('BindArray', 'BindColor')]
        std = ['android.support.annotation.CallSuper', 'android.support.annotation.UiThread',
               'android.view.View', 'butterknife.internal.Utils']
        std += LISTENER_IMPORTS if clicks else []
        std += [] if parent else ['butterknife.Unbinder']
        if parent and parent.rsplit('.', 1)[0] != pkg:
            std.append(parent)
        if resources:
            std.append('android.content.Context')
        if any(mb['kind'] == 'BindColor' for mb in resources):
            std.append('android.support.v4.content.ContextCompat')
        if any(mb['kind'] == 'BindArray' for mb in resources):
            std.append('android.content.res.Resources')
        used = set()
        for mb in members:
            used.update(re.findall(r'[A-Za-z_]\w*', mb['type'].split('.')[0]))
            used.update(re.findall(r'\b(R2?)\.', mb['arg']))
            if mb['params']:
                used.update(re.findall(r'[A-Za-z_]\w*', mb['params']))
        used -= set(nested) - explicit
        wild = used - explicit - {'R', 'R2', 'View', 'final', 'String', 'Integer', 'Object'}
        lines_imports = sorted(set(['import %s;' % n for s, n in imports if not s and (n.split('.')[-1] in used or
                                    (n.endswith('.*') and wild))] + ['import %s;' % x for x in std]))
        out = ['package %s;' % pkg, ''] + lines_imports + ['']
        out.append('/**')
        out.append(' * ButterKnife binding of %s: the views, resources and click handlers its annotations name.' % target)
        out.append(' */')
        out.append('public class %s_ViewBinding %s{' % (bname, ('extends %s ' % parent.split('.')[-1]) if parent else 'implements Unbinder '))
        out.append('  private %s target;' % target)
        view_fields = {}
        for idx in clicks:
            base = re.sub(r'_(\w)', lambda g: g.group(1).upper(), 'view_' + re.sub(r'\W', '_', idx.split('.')[-1]))
            view_fields[idx] = base if base not in view_fields.values() else base + str(len(view_fields))
        if view_fields:
            out.append('')
        for v in view_fields.values():
            out.append('  private View %s;' % v)
        out.append('')
        out.append('  @UiThread')
        out.append('  public %s_ViewBinding(final %s target, View source) {' % (bname, target))
        if parent:
            out.append('    super(target, source);')
            out.append('')
        out.append('    this.target = target;')
        out.append('')
        if clicks:
            out.append('    View view;')
        done = set()

        def listen(idx):
            out.append('    %s = view;' % view_fields[idx])
            out.append('    view.setOnClickListener(new DebouncingOnClickListener() {')
            out.append('      @Override')
            out.append('      public void doClick(View p0) {')
            for mb in clicks[idx]:
                p = re.sub(r'\bfinal\s+|@\w+\s+', '', mb['params']).split()
                if not p:
                    arg = ''
                elif p[0] == 'View':
                    arg = 'p0'
                else:
                    arg = 'Utils.castParam(p0, "doClick", 0, "%s", 0, %s.class)' % (mb['name'], qualify(p[0]))
                out.append('        target.%s(%s);' % (mb['name'], arg))
            out.append('      }')
            out.append('    });')

        for mb in members:
            t = qualify(re.sub(r'<.*>', '', mb['type']))
            if mb['kind'] == 'BindView' and mb['arg'] in clicks and mb['arg'] in view_fields and not mb['nullable']:
                idx = mb['arg']
                desc = describe(["field '%s'" % mb['name']] + ["method '%s'" % c['name'] for c in clicks[idx]])
                out.append('    view = Utils.findRequiredView(source, %s, "%s");' % (idx, desc))
                if t == 'View':
                    out.append('    target.%s = view;' % mb['name'])
                else:
                    out.append('    target.%s = Utils.castView(view, %s, "field \'%s\'", %s.class);' % (mb['name'], idx, mb['name'], t))
                listen(idx)
                done.add(idx)
            elif mb['kind'] == 'BindView':
                desc = "field '%s'" % mb['name']
                if t == 'View':
                    fn = 'findOptionalView' if mb['nullable'] else 'findRequiredView'
                    out.append('    target.%s = Utils.%s(source, %s, "%s");' % (mb['name'], fn, mb['arg'], desc))
                else:
                    fn = 'findOptionalViewAsType' if mb['nullable'] else 'findRequiredViewAsType'
                    out.append('    target.%s = Utils.%s(source, %s, "%s", %s.class);' % (mb['name'], fn, mb['arg'], desc, t))
            elif mb['kind'] == 'BindViews':
                elem = t[:-2] if t.endswith('[]') else (qualify(re.search(r'<(.*)>', mb['type']).group(1)) if '<' in mb['type'] else 'View')
                views = ',\n        '.join('Utils.findRequiredViewAsType(source, %s, "field \'%s\'", %s.class)' % (x, mb['name'], elem)
                                           for x in ids_of(mb['arg']))
                out.append('    target.%s = Utils.%s(\n        %s);' % (mb['name'], 'arrayOf' if t.endswith('[]') else 'listOf', views))
        for idx, mbs in clicks.items():
            if idx in done:
                continue
            desc = describe(["method '%s'" % c['name'] for c in mbs])
            out.append('    view = Utils.findRequiredView(source, %s, "%s");' % (idx, desc))
            listen(idx)
        if resources:
            out.append('')
            out.append('    Context context = source.getContext();')
            if any(mb['kind'] == 'BindArray' for mb in resources):
                out.append('    Resources res = context.getResources();')
        for mb in resources:
            t = re.sub(r'\s+', '', mb['type'])
            if mb['kind'] == 'BindArray':
                getter = {'String[]': 'getStringArray', 'int[]': 'getIntArray', 'CharSequence[]': 'getTextArray'}.get(t, 'obtainTypedArray')
                out.append('    target.%s = res.%s(%s);' % (mb['name'], getter, mb['arg']))
            else:
                fn = 'getColorStateList' if t == 'ColorStateList' else 'getColor'
                out.append('    target.%s = ContextCompat.%s(context, %s);' % (mb['name'], fn, mb['arg']))
        out.append('  }')
        out.append('')
        out.append('  @Override')
        out.append('  @CallSuper' if not parent else '  public void unbind() {')
        if not parent:
            out.append('  public void unbind() {')
        out.append('    %s target = this.target;' % target)
        out.append('    if (target == null) throw new IllegalStateException("Bindings already cleared.");')
        out.append('    this.target = null;')
        out.append('')
        for mb in members:
            if mb['kind'] in ('BindView', 'BindViews'):
                out.append('    target.%s = null;' % mb['name'])
        for v in view_fields.values():
            out.append('')
            out.append('    %s.setOnClickListener(null);' % v)
            out.append('    %s = null;' % v)
        if parent:
            out.append('')
            out.append('    super.unbind();')
        out.append('  }')
        out.append('}')
        dest = os.path.join(directory, bname + '_ViewBinding.java')
        if os.path.exists(dest):
            continue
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
