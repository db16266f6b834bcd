#!/usr/bin/env python3
"""Writes src/main/res from the R names that the Java sources use (stdlib only, deterministic).

    python3 tools/gen-resources.py            # (re)write src/main/res/{layout,drawable,...} and values/*.xml
    python3 tools/gen-resources.py --check    # aapt into /tmp, then list every R.<type>.<name> of the sources
                                              # that the generated R lacks and every numeric id whose value moved
    python3 tools/gen-resources.py --report   # also print how each layout's views were found

Scans src/main/java and stubs/src/main/java for R.<type>.<name> (through com.lansator.bstapplib.R/R2,
com.lansator.course.R, com.lansator.commonlib.R) and for ids written as numbers (0x7f0b..../0x7f09....).
Each layout gets the views that the classes inflating it look up or bind (ButterKnife *_ViewBinding files,
@BindView fields, findViewById casts, holder helpers), with the types those classes use. Numbers keep their
values through values/public.xml; the 0x7f09.... ones use the custom type "courseid" pinned at 0x09.
values/strings.xml (app_name) and values/styles.xml (AppTheme) are hand-written and left alone.
"""
import os
import re
import struct
import subprocess
import sys
import zlib
import copy
import hashlib
from collections import defaultdict, OrderedDict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC_ROOTS = ['src/main/java', 'stubs/src/main/java']
RES = os.path.join(ROOT, 'src/main/res')
GEN_MARK = 'gen-resources'
OWN_R = r'(?<![\w.$])(?:com\.lansator\.(?:bstapplib|course|commonlib)\.)?R2?\.'
RREF = re.compile(OWN_R + r'([a-z]+)\.(?!class\b)([A-Za-z_]\w*)')
NUM = re.compile(r'(?<![\w.])(0x7f0[9b][0-9a-fA-F]{4}|213\d{7})(?![\w.])')
KEYWORDS = {'if', 'for', 'while', 'switch', 'catch', 'synchronized', 'return', 'new', 'else', 'try', 'do',
            'throw', 'super', 'this', 'case', 'finally'}
REPORT = '--report' in sys.argv


def log(*a):
    print(*a, file=sys.stderr)


# ---------------------------------------------------------------- Java reading

def strip_java(s):
    """Blanks comments and string/char literal contents, keeping every offset."""
    out = list(s)
    i, n = 0, len(s)
    while i < n:
        c = s[i]
        if c == '/' and i + 1 < n and s[i + 1] == '/':
            j = s.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j):
                out[k] = ' '
            i = j
        elif c == '/' and i + 1 < n and s[i + 1] == '*':
            j = s.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                if s[k] != '\n':
                    out[k] = ' '
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and s[j] != c and s[j] != '\n':
                j += 2 if s[j] == '\\' else 1
            for k in range(i + 1, min(j, n)):
                out[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(out)


def match_pairs(t, o, c):
    m, st = {}, []
    for i, ch in enumerate(t):
        if ch == o:
            st.append(i)
        elif ch == c and st:
            m[st.pop()] = i
    return m


class JClass:
    def __init__(self, f, name, kind, start, body, end, header, abstract):
        self.file, self.name, self.kind = f, name, kind
        self.start, self.body, self.end = start, body, end
        self.header, self.abstract = header, abstract
        self.outer = None
        self.fqn = None
        self.sup = None          # fqn of the superclass (own or library), or None
        self.methods = []        # (name, start, end)
        self.layout_refs = []    # dict(name,pos,method,kind,var,root)
        self.uses = []           # dict(id,pos,method,kind,type,strength,recv,num)
        self.vars = defaultdict(list)   # variable -> layouts assigned to it
        self.news = []           # (class simple name, pos, method, args)
        self.lp_parent = {}      # variable -> required parent type
        self.header_mods = []
        self.root_casts = []     # (variable or None for the class's own root, type) casts of an inflated root
        self.needs = {}          # variable -> {'Background', 'Drawable'} that the code dereferences
        self.wraps = {}          # variable -> names handed to the object it holds (holder = new ViewHolder(ctx, view))
        self.adapters = {}       # variable -> adapter classes the code sets on the list it holds
        self.made = set()        # ids the class gives to views it makes itself (view.setId(R.id.x)): no layout holds them

    def method_at(self, pos):
        for m in self.methods:
            if m[1] <= pos <= m[2]:
                return m
        return None


class JFile:
    def __init__(self, path, rel):
        self.path, self.rel = path, rel
        self.src = open(path, encoding='utf-8', errors='replace').read()
        self.t = strip_java(self.src)
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', self.t, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}
        self.star = []
        for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?\s*;', self.t, re.M):
            if m.group(1):
                continue
            if m.group(3):
                self.star.append(m.group(2))
            else:
                self.imports[m.group(2).rsplit('.', 1)[-1]] = m.group(2)
        self.braces = match_pairs(self.t, '{', '}')
        self.parens = match_pairs(self.t, '(', ')')
        self.rparens = {v: k for k, v in self.parens.items()}
        self.classes = []
        self._classes()

    def _classes(self):
        t = self.t
        for m in re.finditer(r'(?<![\w.$@])(class|interface|enum)\s+([A-Za-z_$][\w$]*)', t):
            i = m.end()
            depth = 0
            while i < len(t):
                ch = t[i]
                if ch == '<':
                    depth += 1
                elif ch == '>':
                    depth -= 1
                elif ch == '{' and depth <= 0:
                    break
                elif ch == ';' and depth <= 0:
                    i = -1
                    break
                i += 1
            if i < 0 or i >= len(t) or i not in self.braces:
                continue
            k = m.start()
            while k > 0 and t[k - 1] not in ';{}':
                k -= 1
            mods = t[k:m.start()]
            c = JClass(self, m.group(2), m.group(1), m.start(), i, self.braces[i], t[m.end():i],
                       'abstract' in mods.split() or m.group(1) == 'interface')
            c.header_mods = mods.split()
            self.classes.append(c)
        # anonymous classes: new X(...) { ... }
        self.news = []       # (type name, start, open paren, close paren, anonymous JClass or None)
        for m in re.finditer(r'\bnew\s+([A-Z][\w$.]*)\s*(?:<[^;{}()]*>)?\s*\(', t):
            op = m.end() - 1
            cl = self.parens.get(op)
            if cl is None:
                continue
            k = cl + 1
            while k < len(t) and t[k].isspace():
                k += 1
            anon = None
            if k < len(t) and t[k] == '{' and k in self.braces:
                anon = JClass(self, m.group(1), 'anon', m.start(), k, self.braces[k], ' extends ' + m.group(1), False)
                self.classes.append(anon)
            self.news.append((m.group(1), m.start(), op, cl, anon))
        self.classes.sort(key=lambda c: c.start)
        n_anon = defaultdict(int)
        for c in self.classes:
            outer = None
            for o in self.classes:
                if o is not c and o.body < c.start < o.end:
                    if outer is None or o.body > outer.body:
                        outer = o
            c.outer = outer
            if c.kind == 'anon':
                top = outer.fqn if outer else self.pkg
                n_anon[top] += 1
                c.fqn = '%s$%d' % (top, n_anon[top])
            else:
                c.fqn = (outer.fqn + '.' + c.name) if outer else ((self.pkg + '.' if self.pkg else '') + c.name)
        for c in self.classes:
            self._methods(c)

    def _methods(self, c):
        t = self.t
        inner = {o.body for o in self.classes if o.outer is c}
        i = c.body + 1
        while i < c.end:
            ch = t[i]
            if ch == '{':
                j = self.braces.get(i, c.end)
                if i not in inner:
                    k = i - 1
                    while k > c.body and t[k].isspace():
                        k -= 1
                    name = '<init>'
                    hdr = t[max(c.body, k - 300):k + 1]
                    mm = re.search(r'\)\s*(?:throws\s+[\w.,\s]+)?$', hdr)
                    if mm:
                        close = k + 1 - len(hdr) + mm.start()
                        op = self.rparens.get(close)
                        if op is not None:
                            m2 = re.search(r'([A-Za-z_$][\w$]*)\s*$', t[max(0, op - 100):op])
                            if m2 and m2.group(1) not in KEYWORDS:
                                name = m2.group(1)
                    c.methods.append((name, i, j))
                i = j + 1
            else:
                i += 1

    def class_at(self, pos):
        best = None
        for c in self.classes:
            if c.body <= pos <= c.end and (best is None or c.body > best.body):
                best = c
        return best

    def resolve(self, name, known):
        """Simple or dotted type name -> fully qualified name (best effort)."""
        name = re.sub(r'<.*', '', name).strip()
        if not name:
            return None
        head = name.split('.')[0]
        rest = name[len(head):]
        if head in self.imports:
            return self.imports[head] + rest
        for c in self.classes:
            if c.name == head:
                return c.fqn + rest
        if self.pkg and (self.pkg + '.' + head) in known:
            return self.pkg + '.' + head + rest
        for s in self.star:
            if (s + '.' + head) in known:
                return s + '.' + head + rest
        if head in FRAMEWORK_SHORT:
            return FRAMEWORK_SHORT[head] + rest
        for s in self.star:
            if s + '.' + head in LIB_SUPER:
                return s + '.' + head + rest
        if '.' in name and name[0].islower():
            return name
        return None


# ---------------------------------------------------------------- view classes we know

LIB_SUPER = {
    'android.view.View': None, 'android.view.ViewGroup': 'android.view.View',
    'android.view.SurfaceView': 'android.view.View', 'android.view.TextureView': 'android.view.View',
    'android.view.ViewStub': 'android.view.View',
    'android.widget.TextView': 'android.view.View', 'android.widget.Button': 'android.widget.TextView',
    'android.widget.EditText': 'android.widget.TextView',
    'android.widget.AutoCompleteTextView': 'android.widget.EditText',
    'android.widget.CompoundButton': 'android.widget.Button', 'android.widget.CheckBox': 'android.widget.CompoundButton',
    'android.widget.RadioButton': 'android.widget.CompoundButton', 'android.widget.Switch': 'android.widget.CompoundButton',
    'android.widget.ToggleButton': 'android.widget.CompoundButton',
    'android.widget.CheckedTextView': 'android.widget.TextView', 'android.widget.Chronometer': 'android.widget.TextView',
    'android.widget.TextClock': 'android.widget.TextView',
    'android.widget.ImageView': 'android.view.View', 'android.widget.ImageButton': 'android.widget.ImageView',
    'android.widget.ProgressBar': 'android.view.View', 'android.widget.AbsSeekBar': 'android.widget.ProgressBar',
    'android.widget.SeekBar': 'android.widget.AbsSeekBar', 'android.widget.RatingBar': 'android.widget.AbsSeekBar',
    'android.widget.LinearLayout': 'android.view.ViewGroup', 'android.widget.RadioGroup': 'android.widget.LinearLayout',
    'android.widget.TableLayout': 'android.widget.LinearLayout', 'android.widget.TableRow': 'android.widget.LinearLayout',
    'android.widget.FrameLayout': 'android.view.ViewGroup', 'android.widget.ScrollView': 'android.widget.FrameLayout',
    'android.widget.HorizontalScrollView': 'android.widget.FrameLayout',
    'android.widget.ViewAnimator': 'android.widget.FrameLayout', 'android.widget.ViewFlipper': 'android.widget.ViewAnimator',
    'android.widget.ViewSwitcher': 'android.widget.ViewAnimator', 'android.widget.TextSwitcher': 'android.widget.ViewSwitcher',
    'android.widget.ImageSwitcher': 'android.widget.ViewSwitcher', 'android.widget.TabHost': 'android.widget.FrameLayout',
    'android.widget.TabWidget': 'android.widget.LinearLayout',
    'android.widget.RelativeLayout': 'android.view.ViewGroup', 'android.widget.GridLayout': 'android.view.ViewGroup',
    'android.widget.AdapterView': 'android.view.ViewGroup', 'android.widget.AbsListView': 'android.widget.AdapterView',
    'android.widget.ListView': 'android.widget.AbsListView', 'android.widget.GridView': 'android.widget.AbsListView',
    'android.widget.ExpandableListView': 'android.widget.ListView', 'android.widget.AbsSpinner': 'android.widget.AdapterView',
    'android.widget.Spinner': 'android.widget.AbsSpinner', 'android.widget.Gallery': 'android.widget.AbsSpinner',
    'android.widget.AbsoluteLayout': 'android.view.ViewGroup', 'android.webkit.WebView': 'android.widget.AbsoluteLayout',
    'android.widget.VideoView': 'android.view.SurfaceView', 'android.widget.Space': 'android.view.View',
    'android.widget.NumberPicker': 'android.widget.LinearLayout', 'android.widget.DatePicker': 'android.widget.FrameLayout',
    'android.widget.MediaController': 'android.widget.FrameLayout', 'android.widget.SearchView': 'android.widget.LinearLayout',
    'android.support.v7.widget.RecyclerView': 'android.view.ViewGroup',
    'android.support.v4.view.ViewPager': 'android.view.ViewGroup',
    'android.support.v4.view.PagerTitleStrip': 'android.view.ViewGroup',
    'android.support.v4.view.PagerTabStrip': 'android.support.v4.view.PagerTitleStrip',
    'android.support.v4.widget.NestedScrollView': 'android.widget.FrameLayout',
    'android.support.v4.widget.SwipeRefreshLayout': 'android.view.ViewGroup',
    'android.support.v4.widget.DrawerLayout': 'android.view.ViewGroup',
    'android.support.v4.widget.SlidingPaneLayout': 'android.view.ViewGroup',
    'android.support.v4.widget.ContentLoadingProgressBar': 'android.widget.ProgressBar',
    'android.support.v4.app.FragmentTabHost': 'android.widget.TabHost',
    'android.support.design.widget.CoordinatorLayout': 'android.view.ViewGroup',
    'android.support.design.widget.AppBarLayout': 'android.widget.LinearLayout',
    'android.support.design.widget.CollapsingToolbarLayout': 'android.widget.FrameLayout',
    'android.support.design.widget.TabLayout': 'android.widget.HorizontalScrollView',
    'android.support.design.widget.FloatingActionButton': 'android.widget.ImageButton',
    'android.support.design.widget.BottomNavigationView': 'android.widget.FrameLayout',
    'android.support.design.widget.NavigationView': 'android.widget.FrameLayout',
    'android.support.design.widget.TextInputLayout': 'android.widget.LinearLayout',
    'android.support.design.widget.TextInputEditText': 'android.support.v7.widget.AppCompatEditText',
    'android.support.v7.widget.Toolbar': 'android.view.ViewGroup',
    'android.support.v7.widget.CardView': 'android.widget.FrameLayout',
    'android.support.v7.widget.SearchView': 'android.widget.LinearLayout',
    'android.support.v7.widget.AppCompatTextView': 'android.widget.TextView',
    'android.support.v7.widget.AppCompatEditText': 'android.widget.EditText',
    'android.support.v7.widget.AppCompatButton': 'android.widget.Button',
    'android.support.v7.widget.AppCompatImageView': 'android.widget.ImageView',
    'android.support.v7.widget.AppCompatImageButton': 'android.widget.ImageButton',
    'android.support.v7.widget.AppCompatCheckBox': 'android.widget.CheckBox',
    'android.support.v7.widget.AppCompatRadioButton': 'android.widget.RadioButton',
    'android.support.v7.widget.AppCompatSeekBar': 'android.widget.SeekBar',
    'android.support.v7.widget.AppCompatSpinner': 'android.widget.Spinner',
    'android.support.v7.widget.SwitchCompat': 'android.widget.CompoundButton',
    'android.support.v7.widget.LinearLayoutCompat': 'android.view.ViewGroup',
    'android.support.v7.widget.AppCompatRatingBar': 'android.widget.RatingBar',
    'android.support.v7.widget.AppCompatAutoCompleteTextView': 'android.widget.AutoCompleteTextView',
    'android.support.v7.widget.AppCompatCheckedTextView': 'android.widget.CheckedTextView',
    'android.opengl.GLSurfaceView': 'android.view.SurfaceView',
    'in.srain.cube.views.ptr.PtrFrameLayout': 'android.view.ViewGroup',
    'in.srain.cube.views.ptr.PtrClassicFrameLayout': 'in.srain.cube.views.ptr.PtrFrameLayout',
    'de.hdodenhof.circleimageview.CircleImageView': 'android.widget.ImageView',
    'uk.co.senab.photoview.PhotoView': 'android.widget.ImageView',
    'pl.droidsonroids.gif.GifImageView': 'android.widget.ImageView',
    'pl.droidsonroids.gif.GifTextView': 'android.widget.TextView',
    'com.github.siyamed.shapeimageview.ShaderImageView': 'android.widget.ImageView',
    'com.github.siyamed.shapeimageview.RoundedImageView': 'com.github.siyamed.shapeimageview.ShaderImageView',
    'com.github.siyamed.shapeimageview.CircularImageView': 'com.github.siyamed.shapeimageview.ShaderImageView',
    'com.getbase.floatingactionbutton.FloatingActionButton': 'android.widget.ImageButton',
    'com.getbase.floatingactionbutton.FloatingActionsMenu': 'android.view.ViewGroup',
}
ABSTRACT_LIB = {'android.view.ViewGroup': 'android.widget.FrameLayout',
                'android.widget.AdapterView': 'android.widget.ListView',
                'android.widget.AbsListView': 'android.widget.ListView',
                'android.widget.AbsSpinner': 'android.widget.Spinner',
                'android.widget.CompoundButton': 'android.widget.CheckBox',
                'android.widget.AbsSeekBar': 'android.widget.SeekBar',
                'android.widget.AbsoluteLayout': 'android.widget.FrameLayout',
                'android.support.v4.view.PagerTitleStrip': 'android.support.v4.view.PagerTabStrip',
                'com.github.siyamed.shapeimageview.ShaderImageView': 'com.github.siyamed.shapeimageview.RoundedImageView'}
FRAMEWORK_SHORT = {k.rsplit('.', 1)[1]: k for k in LIB_SUPER if k.startswith(('android.view.', 'android.widget.', 'android.webkit.'))}
FILL = ['android.support.v7.widget.RecyclerView', 'android.widget.AbsListView', 'android.support.v4.view.ViewPager',
        'android.webkit.WebView', 'android.widget.ScrollView', 'android.support.v4.widget.NestedScrollView',
        'in.srain.cube.views.ptr.PtrFrameLayout', 'android.support.v4.widget.SwipeRefreshLayout',
        'android.support.design.widget.CoordinatorLayout', 'android.support.v4.widget.DrawerLayout',
        'uk.co.senab.photoview.PhotoView']   # a picture viewer: a long press anywhere on it offers 保存
OWN = {}        # fqn -> JClass, own sources
SUPER = dict(LIB_SUPER)


def ancestors(t):
    seen = []
    while t and t not in seen:
        seen.append(t)
        t = SUPER.get(t)
    return seen


def is_a(t, base):
    return base in ancestors(t)


def guess_base(t):
    """For view classes we can't see: a framework ancestor from the class name."""
    if t in SUPER:
        return t
    s = t.rsplit('.', 1)[-1]
    for suffix, base in (('RecyclerView', 'android.support.v7.widget.RecyclerView'), ('ListView', 'android.widget.ListView'),
                         ('GridView', 'android.widget.GridView'), ('ViewPager', 'android.support.v4.view.ViewPager'),
                         ('WebView', 'android.webkit.WebView'), ('ImageView', 'android.widget.ImageView'),
                         ('TextView', 'android.widget.TextView'), ('EditText', 'android.widget.EditText'),
                         ('Button', 'android.widget.Button'), ('ScrollView', 'android.widget.ScrollView'),
                         ('FrameLayout', 'android.widget.FrameLayout'), ('LinearLayout', 'android.widget.LinearLayout'),
                         ('RelativeLayout', 'android.widget.RelativeLayout')):
        if s.endswith(suffix):
            return base
    return None


# ---------------------------------------------------------------- uses of ids and layouts

LOOKUP = {'findViewById', 'findView', 'getView', '$', 'findById', 'findViewWithTag', 'getViewById', 'bindView',
          'findRequiredView', 'findOptionalView', 'findViewByIdEfficient', 'getChildView', 'obtainView'}
TEXT_HELPERS = {'setText', 'setText2', 'setText3', 'setHtmlText', 'setSpannedText', 'setTextColor', 'setTextColorValue',
                'setTextColorRes', 'setTextSelected', 'setTextSize', 'setHint', 'setTextBold', 'getText'}
IMAGE_HELPERS = {'loadImage', 'setImageRes', 'setImageResource', 'setImageUrl', 'setImageBitmap', 'setImageDrawable',
                 'displayImage', 'setImage'}
CONTAINER_OPS = {'add', 'replace', 'switchFragment', 'showFragment', 'addFragment', 'replaceFragment', 'switchTo',
                 'getOrCreate', 'setContainer', 'loadRootFragment'}
NO_VIEW = {'setTag', 'getTag', 'setId', 'setTabViewId', 'setNextFocusDownId', 'setNextFocusUpId', 'addRule',
           'generateViewId', 'setLabelFor', 'addIconAction'}
CHAIN_HINT = {'setText': 'android.widget.TextView', 'setTextColor': 'android.widget.TextView', 'getText': 'android.widget.TextView',
              'setHint': 'android.widget.TextView', 'setTextSize': 'android.widget.TextView', 'append': 'android.widget.TextView',
              'setImageResource': 'android.widget.ImageView', 'setImageBitmap': 'android.widget.ImageView',
              'setImageDrawable': 'android.widget.ImageView', 'setChecked': 'android.widget.CheckBox',
              'isChecked': 'android.widget.CheckBox', 'addView': 'android.widget.FrameLayout',
              'removeAllViews': 'android.widget.FrameLayout', 'getChildCount': 'android.widget.FrameLayout'}
CLICK_ANN = {'OnClick': 'android.view.View', 'OnLongClick': 'android.view.View', 'OnTouch': 'android.view.View',
             'OnFocusChange': 'android.view.View', 'OnCheckedChanged': 'android.widget.CompoundButton',
             'OnItemClick': 'android.widget.AdapterView', 'OnItemLongClick': 'android.widget.AdapterView',
             'OnItemSelected': 'android.widget.AdapterView', 'OnTextChanged': 'android.widget.EditText',
             'OnEditorAction': 'android.widget.EditText', 'OnPageChange': 'android.support.v4.view.ViewPager'}
DECL = re.compile(r'(?<![\w.$])([A-Z][\w$]*(?:\.[A-Z][\w$]*)*)\s*(?:<[^;(){}=]*?>)?(?:\[\])?\s+([a-zA-Z_$][\w$]*)\s*(?=[;=,)])')
FIELD_AFTER = re.compile(r'\s*\)\s*(?:@[\w.]+(?:\([^)]*\))?\s*)*(?:(?:public|protected|private|static|final|transient|volatile)\s+)*'
                         r'([A-Z][\w$.]*)(?:\s*<[^;=]*?>)?(?:\[\])?\s+(\w+)\s*[;=]')


def stmt_start(t, p):
    k = p
    while k > 0 and t[k - 1] not in ';{}':
        k -= 1
    return k


def back_over_expr(f, p):
    """Start of the receiver chain ending just before p (e.g. `holder.itemView.` or `getView().`)."""
    t = f.t
    k = p
    while True:
        j = k
        while j > 0 and t[j - 1].isspace():
            j -= 1
        if j > 0 and t[j - 1] == '.':
            j -= 1
            while j > 0 and t[j - 1].isspace():
                j -= 1
            if j > 0 and t[j - 1] == ')' and (j - 1) in f.rparens:
                j = f.rparens[j - 1]
            while j > 0 and (t[j - 1].isalnum() or t[j - 1] in '_$'):
                j -= 1
            k = j
            continue
        return k


class Use:
    __slots__ = ('cls', 'id', 'num', 'pos', 'method', 'kind', 'type', 'strength', 'recv', 'field', 'click', 'tap')

    def __init__(self, cls, ident, pos, kind, typ=None, strength=0, recv=None, field=None, num=None):
        self.cls, self.id, self.pos, self.kind = cls, ident, pos, kind
        self.type, self.strength, self.recv, self.field, self.num = typ, strength, recv, field, num
        self.method = cls.method_at(pos) if cls else None
        self.click = kind == 'click'
        self.tap = False    # the code gives it a click listener (an @OnClick, a binding's method, setOnClickListener)


def declared_type(f, c, name):
    """Type of a field/local/parameter named `name`, looking in c first."""
    best = None
    for m in DECL.finditer(f.t):
        if m.group(2) == name:
            if c and c.body <= m.start() <= c.end:
                return m.group(1)
            best = best or m.group(1)
    if best is None:
        # one of several names declared together: TextView titleView, subtitleView;
        m = re.search(r'(?<![\w.$])([A-Z][\w$]*)\s+(?:[a-zA-Z_$][\w$]*\s*,\s*)+%s\s*[;,]' % re.escape(name), f.t)
        best = m and m.group(1)
    return best


def field_type(f, c, name):
    """Declared type of a field of c (a declaration outside its methods)."""
    if c is None:
        return None
    for m in DECL.finditer(f.t, c.body, c.end):
        if m.group(2) == name and f.class_at(m.start()) is c and c.method_at(m.start()) is None:
            return m.group(1)
    return None


def classify_id(f, c, p, e, ident, num=None):
    """One R.id.<ident> (or numeric id) reference at p..e in class c."""
    t = f.t
    s = stmt_start(t, p)
    pre = t[s:p]
    post = t[e:e + 400]
    U = lambda *a, **k: c.uses.append(Use(c, ident, p, *a, num=num, **k))
    w = t[max(0, p - 3000):p]
    m = re.search(r'@BindView\s*\(\s*$', w)
    if m:
        fm = FIELD_AFTER.match(post)
        U('bind', fm.group(1) if fm else None, 3 if fm else 1, field=fm.group(2) if fm else None)
        return
    m = re.search(r'@(On\w+)\s*\(\s*(?:\{[^{}();]*)?$', w)
    if m:
        U('click', CLICK_ANN.get(m.group(1), 'android.view.View'), 1)
        c.uses[-1].tap = m.group(1) in ('OnClick', 'OnLongClick')
        return
    m = re.search(r'(?:\bUtils\s*\.\s*)?(findRequiredViewAsType|findOptionalViewAsType|castView|findRequiredView|findOptionalView)'
                  r'\s*\(\s*\w+\s*,\s*$', pre)
    if m:
        cm = re.match(r'\s*,\s*"[^"]*"\s*,\s*([\w.$]+)\.class', post)
        fm = re.search(r'target\s*\.\s*(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:Utils\s*\.\s*)?\w+\s*\(\s*\w+\s*,\s*$', pre)
        if cm:
            U('vb', cm.group(1), 3, field=fm.group(1) if fm else None)
        else:
            U('vb', 'android.view.View', 1, field=fm.group(1) if fm else None)
            c.uses[-1].click = m.group(1) == 'findRequiredView'
            c.uses[-1].tap = re.match(r'\s*,\s*"[^"]*\bmethod\b', f.src[e:e + 300]) is not None
        return
    if re.search(r'\bcase\s*$', pre) or re.search(r'[=!]=\s*$', pre) or re.match(r'\s*[=!]=', post):
        U('compare', None, 0)
        return
    op = enclosing_paren(t, p)
    m = re.search(r'([\w$]+)\s*$', t[max(0, op - 80):op]) if op is not None and op >= s else None
    if m:
        m = re.search(r'([\w$]+)\s*\(\s*$', t[s:op + 1])
        argi = t[op + 1:p].count(',')
        first = argi == 0 or (argi == 1 and m.group(1) == 'findById')
        pre = t[s:op + 1]
    if m:
        meth = m.group(1)
        rm = re.search(r'([\w$]+)\s*(?:\(\s*\))?\s*\.\s*[\w$]+\s*\(\s*(?:[\w.]+\s*,\s*)?$', pre)
        recv = rm.group(1) if rm else ''
        if meth in NO_VIEW:
            if meth == 'setId':
                c.made.add(ident)
            U('noview')
            return
        if meth in CONTAINER_OPS or re.search(r'Fragment|Switcher|Container', meth):
            if re.match(r'\s*,', post) or re.search(r'Fragment|Switcher|Container', meth):
                U('container', 'android.widget.FrameLayout', 2, recv=recv)
            else:
                U('other')
            return
        if meth in TEXT_HELPERS:
            U('helper', 'android.widget.TextView', 2, recv=recv)
            return
        if meth in IMAGE_HELPERS:
            U('helper', 'android.widget.ImageView', 2, recv=recv)
            return
        if meth in LOOKUP or meth.startswith('find') or meth in ('setVisible', 'setInvisible', 'setGone', 'setShown',
                                                                   'setViewVisibility', 'setBackgroundRes', 'setEnabled',
                                                                   'setOnClickListener', 'setOnClickListener2', 'setSelected',
                                                                   'setBackgroundColor', 'setVisibility', 'setBackground',
                                                                   'setOnLongClickListener', 'setAlpha', 'getView'):
            typ, strength = None, 1
            if meth in LOOKUP or meth.startswith('find'):
                # (Type) recv.findViewById(..) / x = recv.findViewById(..) / findViewById(..).setText(..)
                start = back_over_expr(f, s + m.start(1))
                before = t[s:start]
                cm = re.search(r'\(\s*([A-Z][\w$.]*)(?:\s*<[^()]*>)?\s*\)\s*\(?\s*$', before)
                close = None
                op = s + m.end() - 1
                while op > 0 and t[op] != '(':
                    op -= 1
                close = f.parens.get(op)
                if cm:
                    typ, strength = cm.group(1), 3
                    am = re.search(r'([\w$]+)\s*=\s*\(\s*[A-Z][\w$.]*(?:\s*<[^()]*>)?\s*\)\s*\(?\s*$', before)
                    if am:
                        # x = (Type) recv.findViewById(..): the view the class keeps as x
                        U('lookup', typ, strength, recv=recv, field=am.group(1))
                        return
                else:
                    am = re.search(r'(?:([A-Z][\w$.]*)(?:\s*<[^=;]*>)?\s+)?([\w$]+)\s*=\s*$', before)
                    if am:
                        if am.group(1):
                            typ, strength = am.group(1), 3
                        else:
                            dt = declared_type(f, c, am.group(2))
                            if dt and dt not in ('View', 'T', 'V'):
                                typ, strength = dt, 3
                        if am.group(2):
                            U('lookup', typ or 'android.view.View', strength, recv=recv, field=am.group(2))
                            return
                if not typ and close is not None:
                    hm = re.match(r'\s*\)?\s*\.\s*(\w+)\s*\(', t[close + 1:close + 80])
                    if hm and hm.group(1) in CHAIN_HINT:
                        typ, strength = CHAIN_HINT[hm.group(1)], 2
                    if hm and hm.group(1) == 'setOnClickListener':
                        U('lookup', typ or 'android.view.View', strength, recv=recv)
                        c.uses[-1].click = c.uses[-1].tap = True
                        return
            U('lookup', typ or 'android.view.View', strength, recv=recv)
            if meth in ('setOnClickListener', 'setOnClickListener2', 'setOnLongClickListener'):
                # a holder's helper given the id and a listener (popupViewHolder.setOnClickListener2(R.id.set_simple, this))
                c.uses[-1].tap = True
            return
        hm = re.match(r'\s*([\w$]+)\s*,\s*$', t[op + 1:p]) if argi == 1 else None
        if hm and re.search(r'holder|itemView|convertView', hm.group(1), re.I):
            # an own helper handed the row's holder and an id: text(holder, R.id.x, ..), visible(holder, R.id.y, ..)
            U('helper', 'android.widget.TextView' if 'text' in meth.lower() else 'android.view.View', 1, recv=hm.group(1))
            return
        if first and re.match(r'(set|get|load|show|hide|is|add|remove|toggle|bind|display|update)[A-Z]', meth):
            U('helper', 'android.view.View', 1, recv=recv)
        else:
            U('other', None, 0, recv=recv)
        return
    U('other', None, 0)


def enclosing_paren(t, p):
    depth = 0
    k = p - 1
    while k >= 0:
        ch = t[k]
        if ch == ')':
            depth += 1
        elif ch == '(':
            if depth == 0:
                return k
            depth -= 1
        elif ch in ';{}' and depth == 0:
            return None
        k -= 1
    return None


def scan_layout_ref(f, c, p, e, name):
    t = f.t
    op = enclosing_paren(t, p)
    for (tn, st, nop, ncl, anon) in f.news:
        if nop == op:
            target = anon or OWN.get(f.resolve(tn, OWN) or '')
            if target is not None and target.kind != 'interface':
                target.layout_refs.append(dict(name=name, pos=p, method=None, kind='return', var=None, root=None))
                return
    s = stmt_start(t, p)
    pre = t[s:p]
    post = t[e:e + 200]
    kind = 'inflate'
    if re.search(r'(?:^|[^\w.$])(?:this\s*\.\s*)?setContentView\s*\(\s*(?:[\w$.]+\s*\.\s*inflate\w*\s*\(\s*)?$', pre):
        kind = 'content'
    elif re.search(r'\breturn\b', pre) and not re.search(r'inflate\w*\s*\(', pre):
        kind = 'return'
    elif re.search(r'\bsuper\s*\(', pre) or re.search(r'\bthis\s*\(', pre):
        kind = 'return'
    elif re.search(r'inflate\w*\s*\(', pre) and re.match(r'\s*,\s*this\s*(?:,\s*true\s*)?\)', post):
        kind = 'content'
    elif not re.search(r'inflate|setContentView|View\s*\.\s*inflate|setCustomView|createTabView|inflateView|inflateContent|createView|setLayoutResource',
                       pre + post[:0]):
        kind = 'inflate'
    var = None
    am = re.search(r'([\w$]+)\s*(?:\[[^\]]*\]\s*)?=\s*(?:\([\w.]+\)\s*)?[^;=]*$', re.sub(r'[=!<>]=', '  ', pre))   # a test in a ?: picking the layout
    if am and not re.search(r'[=!<>]=\s*$', pre):
        var = am.group(1)
    rm = re.search(r'([\w$]+)\s*\.\s*setContentView\s*\(\s*$', pre)
    if rm and rm.group(1) != 'this':
        var, kind = rm.group(1), 'dialog'
    root = None
    cm = None
    if op is not None:
        nm = re.search(r'([\w$]+)\s*$', t[max(0, op - 60):op])
        if nm and nm.group(1).startswith('inflate'):
            start = back_over_expr(f, op - len(nm.group(0)))
            cm = re.search(r'\(\s*([A-Z][\w$.]*)\s*\)\s*$', t[max(0, start - 80):start])
    if cm and cm.group(1) not in ('View', 'ViewGroup'):
        root = cm.group(1)
    elif var:
        lm = re.search(r'([A-Z][\w$.]*)(?:\s*<[^=;]*>)?\s+' + re.escape(var) + r'\s*=', pre)
        dt = lm.group(1) if lm else field_type(f, c, var)
        if dt and dt not in ('View', 'ViewGroup', 'int', 'Integer', 'T', 'V') and kind == 'inflate':
            root = dt
    mth = c.method_at(p) if c else None
    if kind == 'inflate' and mth and mth[0] in ('onCreateView', 'onCreateContentView', 'getContentView', 'createContentView',
                                                 'onCreateDialog') and not var:
        kind = 'content'
    if kind == 'inflate' and mth and mth[0] == 'onCreateView' and var:
        if re.search(r'\breturn\s+' + re.escape(var) + r'\s*;', f.t[mth[1]:mth[2]]):
            kind = 'content'
    c.layout_refs.append(dict(name=name, pos=p, method=mth, kind=kind, var=var, root=root))
    if var:
        c.vars[var].append((name, mth))


FILES = []
FOOTERS = set()     # view types that code casts IRecyclerView.getLoadMoreFooterView() to
FOOTER_LAYOUT = 'gen_load_more_footer'
RNAMES = defaultdict(lambda: defaultdict(list))   # type -> name -> [file rel]
NUMS = []      # Use objects with num set


def load():
    known = set()
    for r in SRC_ROOTS:
        base = os.path.join(ROOT, r)
        for dp, dn, fn in os.walk(base):
            dn.sort()
            for n in sorted(fn):
                if n.endswith('.java'):
                    p = os.path.join(dp, n)
                    FILES.append(JFile(p, os.path.relpath(p, ROOT)))
    for f in FILES:
        for c in f.classes:
            OWN.setdefault(c.fqn, c)
            known.add(c.fqn)
    for f in FILES:
        for c in f.classes:
            hdr = c.header
            while re.search(r'<[^<>]*>', hdr):
                hdr = re.sub(r'<[^<>]*>', '', hdr)     # type parameters: <T extends X> is no superclass
            m = re.search(r'\bextends\s+([\w$.]+)', hdr)
            if m and c.kind == 'class':
                c.sup = f.resolve(m.group(1), known)
                if c.sup:
                    SUPER.setdefault(c.fqn, c.sup)
        for m in RREF.finditer(f.t):
            typ, name = m.group(1), m.group(2)
            RNAMES[typ][name].append(f.rel)
            c = f.class_at(m.start())
            if c is None:
                continue
            if typ == 'id':
                classify_id(f, c, m.start(), m.end(), name)
            elif typ == 'layout':
                scan_layout_ref(f, c, m.start(), m.end(), name)
        for m in NUM.finditer(f.t):
            v = int(m.group(1), 16) if m.group(1).startswith('0x') else int(m.group(1))
            if (v >> 16) not in (0x7f09, 0x7f0b):
                continue
            c = f.class_at(m.start())
            if c is None:
                continue
            classify_id(f, c, m.start(), m.end(), None, num=v)
            NUMS.append(c.uses[-1])
        for c in f.classes:
            for m in re.finditer(r'\bnew\s+([A-Z][\w$.]*)\s*(?:<[^;(){}]*>)?\s*\(', f.t[c.body:c.end]):
                p = c.body + m.start()
                if f.class_at(p) is not c:
                    continue
                op = c.body + m.end() - 1
                cl = f.parens.get(op, op)
                fq = f.resolve(m.group(1), known)
                if fq:
                    c.news.append((fq, p, c.method_at(p), f.t[op + 1:cl]))
            for m in re.finditer(r'(?<![\w.$])([A-Z][\w$]*)\s*\.\s*[a-z][\w$]*\s*\(', f.t[c.body:c.end]):
                # static helpers that get the views of this class (ItemColorHelper.apply(holder, ..))
                p = c.body + m.start()
                if f.class_at(p) is not c:
                    continue
                fq = f.resolve(m.group(1), known)
                if fq in OWN and fq != c.fqn:
                    op = c.body + m.end() - 1
                    CALLS[fq].append((c, p, c.method_at(p), f.t[op + 1:f.parens.get(op, op)]))
            for m in re.finditer(r'(?<![\w.])(?:super\s*\.\s*|this\s*\.\s*)?setContentView\s*\(\s*([\w$]+)\s*[,)]', f.t[c.body:c.end]):
                for r in c.layout_refs:
                    if r['var'] == m.group(1) and r['kind'] == 'inflate':
                        r['kind'] = 'content'
            for m in re.finditer(r'([\w$]+)\s*\.\s*get(Background|Drawable)\s*\(\s*\)\s*\.', f.t[c.body:c.end]):
                c.needs.setdefault(m.group(1), set()).add(m.group(2))
            for m in re.finditer(r'([\w$]+)\s*=\s*(?:[\w$]+\s*\.\s*)*([\w$]+)\s*\.\s*get(Background|Drawable)\s*\(\s*\)\s*;', f.t[c.body:c.end]):
                # Drawable d = holder.x.getBackground(); d.setColorFilter(..): dereferenced through d
                if re.search(r'(?<![\w$.])%s\s*\.' % re.escape(m.group(1)), f.t[c.body + m.end():c.end]):
                    c.needs.setdefault(m.group(2), set()).add(m.group(3))
            for m in re.finditer(r'\(\s*([A-Z][\w$.]*)\s*\)\s*([\w$]+)\s*[;)]', f.t[c.body:c.end]):
                # (RecyclerView) itemView in a holder's constructor: the inflated root has that type
                p = c.body + m.start()
                mth = c.method_at(p)
                if f.class_at(p) is not c or mth is None:
                    continue
                if re.search(r'\b%s\s+instanceof\s+%s\b' % (re.escape(m.group(2)), re.escape(m.group(1))), f.t[mth[1]:mth[2]]):
                    continue    # a cast that an instanceof test guards says nothing of the root's type
                if mth[0] == c.name:
                    hm = re.search(r'\(([^()]*)\)\s*(?:throws[^{]*)?\{$', f.t[max(c.body, mth[1] - 300):mth[1] + 1])
                    params = re.findall(r'([\w$]+)\s*(?:,|$)', hm.group(1)) if hm else []
                    if m.group(2) in params or m.group(2) == 'itemView':
                        c.root_casts.append((None, f.resolve(m.group(1), known) or m.group(1), mth))
                elif any(mm == mth for n, mm in c.vars.get(m.group(2), ())):
                    c.root_casts.append((m.group(2), f.resolve(m.group(1), known) or m.group(1), mth))
            for m in re.finditer(r'([\w$]+)\s*\.\s*(setOnClickListener|setText|append|setHint|setImage\w*)\s*\(', f.t[c.body:c.end]):
                # a view the code listens on (x = findViewById(..); x.setOnClickListener(..)), or fills with a word or picture
                c.needs.setdefault(m.group(1), set()).add({'setOnClickListener': 'Listened', 'append': 'Text', 'setHint': 'Text'}
                                                          .get(m.group(2), 'Image' if m.group(2).startswith('setImage') else 'Text'))
            for m in re.finditer(r'([\w$]+)\s*\.\s*getText\s*\(\s*\)(?:\s*\.\s*(?:toString|trim)\s*\(\s*\))*', f.t[c.body:c.end]):
                # a text the code reads and checks as typed input (empty, its length, a pattern), directly or through the
                # variable it goes to (String phone = phoneTv.getText().toString(); isEmpty(phone)); the method's
                # message for an empty one names what to type (手机号码不能为空)
                p, e, mth = c.body + m.start(), c.body + m.end(), c.method_at(c.body + m.start())
                if f.class_at(p) is not c or mth is None:
                    continue
                am = re.search(r'([\w$]+)\s*=\s*$', f.t[max(0, p - 40):p])
                val = am and re.escape(am.group(1))
                if re.match(r'\s*\.\s*(isEmpty|length|matches|equals)\s*\(', f.t[e:e + 30]) or re.search(r'isEmpty\s*\(\s*$', f.t[max(0, p - 30):p]) \
                        or val and re.search(r'isEmpty\s*\(\s*%s\s*\)|(?<![\w$.])%s\s*\.\s*(isEmpty|length|matches)\s*\(' % (val, val),
                                             f.t[e:mth[2]]):
                    asked = re.search(r'"([^"\\]+?)不能为空"', f.src[e:mth[2]])
                    c.needs.setdefault(m.group(1), set()).update(['Checked'] + ([('Asked', asked.group(1))] if asked else []))
            for m in re.finditer(r'(?:displayImage|load\w*|into)\([^;]*?,\s*(?:([\w$]+)\s*\.\s*)?([\w$]+)\s*[,)]|\.into\(\s*(?:([\w$]+)\s*\.\s*)?([\w$]+)\s*\)', f.t[c.body:c.end]):
                # a picture the code loads, its own or its holder's (load(url, holder.x), into(holder.x)), or that of
                # the class that holds it (ImageLoadTask: load(path, dialog.imageView)); a head where the statement
                # names one (ImageLoader.load(item.getHeadUrl(), holder.mImgIv), placeholder(default_avatar))
                p = c.body + m.start()
                stmt = f.t[statement_start(f.t, c.body, p):c.body + m.end()]
                qual = m.group(1) or m.group(3)
                held = qual and f.resolve(declared_type(f, c, qual) or '-', known)
                for cc in {c, OWN.get(held, c)}:
                    cc.needs.setdefault(m.group(2) or m.group(4), set()).update(
                        ('Image', 'Loaded') + (('Head',) if re.search(HEAD_NAME, stmt, re.I) else ()))
            for m in re.finditer(r'([\w$]+)\s*\.\s*getVisibility\s*\(\s*\)\s*==\s*(?:View\s*\.\s*)?GONE', f.t[c.body:c.end]):
                c.needs.setdefault(m.group(1), set()).add('Gone')
            for m in re.finditer(r'\(\s*([A-Z][\w$.]*)\s*\)\s*([\w$]+)\s*\.\s*getLoadMoreFooterView\s*\(', f.t[c.body:c.end]):
                # an IRecyclerView whose footer the code casts: the layout names a footer layout of that type
                c.needs.setdefault(m.group(2), set()).add('Footer')
                FOOTERS.add(f.resolve(m.group(1), known) or m.group(1))
            for m in re.finditer(r'([\w$]+)\s*=\s*new\s+[A-Z][\w$.]*\s*(?:<[^;(){}]*>)?\s*\(', f.t[c.body:c.end]):
                op = c.body + m.end() - 1
                if f.class_at(op) is c and op in f.parens:
                    c.wraps.setdefault(m.group(1), []).extend(re.findall(r'(?<![\w.$])[a-zA-Z_$][\w$]*(?![\w$(])', f.t[op + 1:f.parens[op]]))
            for m in re.finditer(r'\.\s*wrap(?:View|Content)\s*\(\s*(?:this\s*\.\s*)?([\w$]+)\s*[,)]', f.t[c.body:c.end]):
                # LoadingStateView moves the view into a frame of its own, where the view keeps its own size
                c.needs.setdefault(m.group(1), set()).add('Wrapped')
            for m in re.finditer(r'([\w$]+)\s*\.\s*addView\s*\(', f.t[c.body:c.end]):
                c.needs.setdefault(m.group(1), set()).add('Children')
            for m in re.finditer(r'([\w$]+)\s*=\s*\(\s*(?:android\.widget\.)?LinearLayout\s*\.\s*LayoutParams\s*\)\s*([\w$]+)\s*\.\s*'
                                 r'getLayoutParams\s*\(\s*\)\s*;', f.t[c.body:c.end]):
                if re.search(r'\b%s\s*\.\s*weight\s*=' % re.escape(m.group(1)), f.t[c.body:c.end]):
                    c.needs.setdefault(m.group(2), set()).add('Weight')   # a bar the code gives its share of a row
            for m in re.finditer(r'\(\s*([\w.]+)\.LayoutParams\s*\)\s*([\w$]+)\s*\.\s*getLayoutParams\s*\(', f.t[c.body:c.end]):
                c.lp_parent[m.group(2)] = f.resolve(m.group(1), known)
            for m in re.finditer(r'([\w$]+)\s*\.\s*setLayoutParams\s*\(\s*new\s+([\w.]+)\.LayoutParams\b', f.t[c.body:c.end]):
                c.lp_parent[m.group(1)] = f.resolve(m.group(2), known)
            for m in re.finditer(r'([\w$]+)\s*\.\s*setLayoutParams\s*\(\s*([\w$]+)\s*\)', f.t[c.body:c.end]):
                dt = declared_type(f, c, m.group(2))
                if dt and dt.endswith('.LayoutParams') and not dt.startswith(('ViewGroup', 'android.view.ViewGroup')):
                    c.lp_parent.setdefault(m.group(1), f.resolve(dt[:-len('.LayoutParams')], known))
            for m in re.finditer(r'([\w$]+)\s*\.\s*setAdapter\s*\(\s*(?:new\s+([A-Z][\w$.]*)|(?:this\s*\.\s*)?([\w$]+)\s*\))', f.t[c.body:c.end]):
                # the adapters set on a list: x.setAdapter(new A(..)), or the variable that holds one (as last made in that
                # method, else anywhere in the class)
                p = c.body + m.start()
                made = [(am.start(), am.group(1)) for am in re.finditer(
                    r'(?<![\w$.])%s\s*=\s*new\s+([A-Z][\w$.]*)' % re.escape(m.group(3) or '-'), f.t[c.start:c.end])]
                mth = c.method_at(p)
                near = [a for q, a in made if mth and mth[1] <= c.start + q < p]
                for a in [m.group(2)] if m.group(2) else near[-1:] or [a for q, a in made]:
                    if f.resolve(a, known):
                        c.adapters.setdefault(m.group(1), set()).add(f.resolve(a, known))
            for m in re.finditer(r'([\w$]+)\s*\.\s*setLayoutManager\s*\(', f.t[c.body:c.end]):
                # a list that scrolls sideways (its manager made HORIZONTAL, directly or through the variable that holds it)
                op = c.body + m.end() - 1
                arg = f.t[op + 1:f.parens.get(op, op)].strip()
                if 'HORIZONTAL' in arg or re.match(r'[\w$]+$', arg) and re.search(
                        r'(?<![\w$.])%s\s*(?:=\s*new|\.\s*setOrientation\s*\()[^;]*HORIZONTAL' % re.escape(arg), f.t[c.start:c.end]):
                    c.needs.setdefault(m.group(1), set()).add('Sideways')
    # an endless list: its adapter counts Integer.MAX_VALUE rows to loop over a few (RollAdapter, the banners' adapters)
    endless = {c.fqn for f in FILES for c in f.classes for mth in c.methods
               if mth[0] == 'getItemCount' and 'Integer.MAX_VALUE' in f.t[mth[1]:mth[2]]}
    for f in FILES:
        for c in f.classes:
            for var, adapters in c.adapters.items():
                if any(set(ancestors(a)) & endless for a in adapters):
                    c.needs.setdefault(var, set()).add('Endless')
    return known


# ---------------------------------------------------------------- from uses to layouts

def snake(name):
    name = re.sub(r'^m(?=[A-Z])', '', name)
    s = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name)
    return re.sub(r'[^a-z0-9_]', '_', s.lower()).strip('_') or 'view'


def resolve_uses():
    """Resolve use types to fqns and hand ViewBinding uses to the classes they bind."""
    for f in FILES:
        for c in f.classes:
            for u in c.uses:
                if u.type:
                    u.type = f.resolve(u.type, OWN) or (FRAMEWORK_SHORT.get(u.type) or u.type)
    for f in FILES:
        if not f.rel.endswith('_ViewBinding.java'):
            continue
        for c in f.classes:
            if c.outer is None and c.name.endswith('_ViewBinding'):
                tgt = OWN.get((f.pkg + '.' if f.pkg else '') + c.name[:-len('_ViewBinding')].replace('$', '.'))
                m = re.search(r'<\s*T\s+extends\s+([\w.$]+)', c.header) or \
                    re.search(re.escape(c.name) + r'\s*\(\s*(?:final\s+)?([\w.$]+)\s+target', f.t)
                if tgt is None and m and m.group(1) != 'T':
                    tgt = OWN.get(f.resolve(m.group(1), OWN) or '')
                if tgt is None:
                    continue
                for u in c.uses:
                    u.cls = tgt
                    tgt.uses.append(u)
                c.uses = []


def assign_numbers():
    """Names for ids written as numbers: the name the class's binding uses for the same field, else one from the
    field, else the click/compare names of the class in order. Returns {(type, name): value}."""
    per_num = defaultdict(list)    # value -> [candidate names, best first]
    by_cls = defaultdict(list)
    for u in NUMS:
        by_cls[u.cls].append(u)
    for c, us in sorted(by_cls.items(), key=lambda kv: kv[0].fqn):
        vb_field = {}
        vb_click = []
        for u in c.uses:
            if u.num is None and u.id:
                if u.field:
                    vb_field.setdefault(u.field, u.id)
                if u.click or (u.kind == 'compare' and not u.field):
                    vb_click.append(u.id)
        taken = set()
        rest = []
        for u in us:
            if u.field:
                name = vb_field.get(u.field) or snake(u.field)
                per_num[u.num].insert(0 if u.field in vb_field else len(per_num[u.num]), name)
                taken.add(name)
            else:
                rest.append(u)
        nums = sorted({u.num for u in rest} - {u.num for u in us if u.field})
        cands = sorted(set(vb_click) - taken)
        if nums and len(nums) == len(cands):
            for n, name in zip(nums, cands):
                per_num[n].append(name)
        else:
            for n in nums:
                per_num[n].append('id_%x' % n)
    names = {}
    used = set()
    for n in sorted(per_num):
        typ = 'courseid' if (n >> 16) == 0x7f09 else 'id'
        pick = None
        for cand in per_num[n]:
            if (typ, cand) not in used:
                pick = cand
                break
        if pick is None:
            pick = '%s_%04x' % (per_num[n][0], n & 0xffff)
        used.add((typ, pick))
        names[n] = (typ, pick)
    for u in NUMS:
        u.id = names[u.num][1]
    return {v: n for n, v in names.items()}


SUBS = defaultdict(list)
CONSTRUCT = defaultdict(list)
CALLS = defaultdict(list)       # class -> static calls into it: (caller class, pos, method, argument text)


def link_classes():
    for f in FILES:
        for c in f.classes:
            if c.kind == 'anon':
                c.sup = f.resolve(c.name, OWN)
            if c.sup:
                SUBS[c.sup].append(c)
            for (fq, p, m, args) in c.news:
                CONSTRUCT[fq].append((c, p, m, args))
        for (tn, st, op, cl, anon) in f.news:
            if anon is not None and anon.outer is not None:
                CONSTRUCT[anon.fqn].append((anon.outer, st, anon.outer.method_at(st), f.t[op + 1:cl]))


def main_layouts(c):
    ml = []
    for r in c.layout_refs:
        if r['kind'] in ('content', 'return') and r['name'] not in ml:
            ml.append(r['name'])
    if not ml:
        names = []
        for r in c.layout_refs:
            rt = r['root'] and (c.file.resolve(r['root'], OWN) or FRAMEWORK_SHORT.get(r['root']))
            if r['kind'] != 'dialog' and not (rt and is_view(rt)) and r['name'] not in names:
                names.append(r['name'])
        if len(names) == 1:
            ml = names
    return ml


def var_layouts(c, var, method=None, wrapped=True):
    """Layouts inflated into `var`: those of the same method when it has any, else all of the class's; for a
    holder made around an inflated view, that view's."""
    while c is not None:
        if var in c.vars:
            same = [n for n, m in c.vars[var] if method is not None and m == method]
            return list(dict.fromkeys(same or [n for n, m in c.vars[var]]))
        if wrapped and var in c.wraps:
            res = []
            for a in c.wraps[var]:
                res += [n for n in var_layouts(c, a, None, False) if n not in res]
            if res:
                return res
        c = c.outer
        method = None
    return []


_TARGETS = {}


def targets(c, stack=()):
    if c.fqn in _TARGETS:
        return _TARGETS[c.fqn]
    if c.fqn in stack:
        return []
    stack = stack + (c.fqn,)
    ml = main_layouts(c)
    res = list(ml)
    own_content = any(r['kind'] == 'content' for r in c.layout_refs)
    if not own_content:
        for s in SUBS.get(c.fqn, []):
            if s.kind != 'anon' or not ml:
                res += targets(s, stack)
    # a layout provider that this class creates (it only returns R.layout ids by view type): its layouts are
    # the rows this class binds, so the creator's layouts are not searched
    provided = [r['name'] for (fq, p, m, args) in c.news for d in [OWN.get(fq)]
                if d is not None and d is not c and not page_like(d) and d.layout_refs
                and all(r['kind'] == 'return' and r['method'] is not None for r in d.layout_refs)
                for r in d.layout_refs] if not ml else []
    res += provided
    if not ml and not provided:
        held = False   # made with its creator's context, c binds rows that hold its views
        for (d, p, m, args) in CONSTRUCT.get(c.fqn, []):
            got = re.findall(r'inflate\([^;]*?\blayout\.(\w+)', args) if d.fqn in ARG_ROWS else []
            for v in [] if got else re.findall(r'[A-Za-z_$][\w$]*', args):
                got += var_layouts(d, v, m)
            prev = [r for r in d.layout_refs if r['method'] == m and r['pos'] < p and r['name'] in got] if m else []
            if d.fqn in CASE_ROWS and prev and not re.search(r'[{}]', d.file.t[prev[-1]['pos']:p]):
                # one variable inflated case by case: the holder made in the same block as an inflate binds it alone
                got = [prev[-1]['name']]
            if not got and c.kind != 'anon' and m is not None:
                prev = [r for r in d.layout_refs if r['method'] == m and r['pos'] < p and r['kind'] in ('inflate', 'dialog')]
                if prev:
                    got = [prev[-1]['name']]
            if not got and (c.kind == 'anon' or re.search(r'\bthis\b|getActivity|activity|getView|rootView|\bview\b|context',
                                                          args, re.I)):
                held = held or bound_rows(c)
                got = [] if held else targets(d, stack)
            res += got
        for (d, p, m, args) in CALLS.get(c.fqn, []):
            # a static helper that is handed the caller's views (a holder, an inflated view)
            for v in re.findall(r'[A-Za-z_$][\w$]*', args):
                got = var_layouts(d, v, m)
                if not got and re.search(r'holder|helper|itemView|convertView|^view$|^v$|rootView', v, re.I):
                    got = targets(d, stack)
                res += got
        if not res and not held and c.outer is not None:
            res = targets(c.outer, stack)
        a = OWN.get(c.sup) if c.sup and not held else None
        while not res and a is not None and a.fqn not in stack:
            # the layout that a base class inflates for its subclasses
            res = main_layouts(a)
            stack = stack + (a.fqn,)
            a = OWN.get(a.sup) if a.sup else None
        if not res and not held:
            # a holder factory or helper that this class creates and that inflates the layouts
            for (fq, p, m, args) in c.news:
                d = OWN.get(fq)
                if d is not None and d is not c and not page_like(d):
                    res += main_layouts(d) or [r['name'] for r in d.layout_refs]
    res = list(dict.fromkeys(res))
    _TARGETS[c.fqn] = res
    return res


def is_view(t):
    return 'android.view.View' in ancestors_g(t)


def ancestors_g(t):
    seen = []
    while t and t not in seen:
        seen.append(t)
        nxt = SUPER.get(t)
        if nxt is None and t not in LIB_SUPER and t not in OWN:
            g = guess_base(t) or ('android.view.View' if viewish(t) else None)
            nxt = g if g != t else None
        t = nxt
    if seen and seen[-1] != 'android.view.View' and seen[-1] in LIB_SUPER:
        pass
    return seen


def pick_type(cands):
    """cands: [(fqn, strength)] or [(fqn, strength, user class)] -> one fqn."""
    main = {c[0] for c in cands if len(c) < 3 or not c[2].startswith('com.lansator.course.')}
    cs = [(t, s) for t, s in (c[:2] for c in cands) if t and s > 0]
    if not cs:
        return 'android.view.View'
    views = [(t, s) for t, s in cs if is_view(t) or (t not in SUPER and t not in OWN and viewish(t))]
    cs = views or [('android.view.View', 1)]
    strong = [t for t, s in cs if s >= 3]
    if strong:
        # weaker hints count only where they narrow an explicit type
        cs = [(t, s) for t, s in cs if s >= 3 or any(is_a_g(t, o) for o in strong)]
    types = sorted({t for t, s in cs})
    for t in types:
        anc = ancestors_g(t)
        if all(o in anc or o == 'android.view.View' for o in types):
            return t
    top = max(s for t, s in cs)
    cnt = defaultdict(int)
    for t, s in cs:
        if s == top:
            cnt[t] += 1
    # a tie between a course copy and the sports app's class goes to the sports app, the main program
    best = sorted(cnt.items(), key=lambda kv: (-kv[1], kv[0] not in main, kv[0]))[0][0]
    CONFLICTS.append((types, best))
    return best


CONFLICTS = []


def viewish(t):
    """A class we can't see that is named like a view."""
    n = t.rsplit('.', 1)[-1]
    if re.search(r'(Params|Adapter|Listener|Holder|Helper|Manager|Callback|Presenter|Model|Bean|Entity|Info)$', n):
        return False
    return guess_base(t) is not None or re.search(r'(View|Layout|Bar|Button|Text|Pager|Group|Image|Indicator|Strip|'
                                                  r'Picker|Spinner|Switch|Box|Grid|List|Banner|Tab|Tabs)$', n) is not None


def concrete(t):
    if t in ABSTRACT_LIB:
        return ABSTRACT_LIB[t]
    c = OWN.get(t)
    if c is not None and (c.abstract or c.kind == 'interface'):
        if c.kind == 'interface':
            return 'android.view.View'
        stack = list(SUBS.get(t, []))
        while stack:
            s = stack.pop(0)
            if s.kind == 'class' and not s.abstract:
                return s.fqn
            stack += SUBS.get(s.fqn, [])
        for a in ancestors_g(t)[1:]:
            if a not in OWN or not OWN[a].abstract:
                return concrete(a)
    if c is None and t not in SUPER and not is_view(t):
        return t
    return t


def xml_tag(t):
    if t.startswith(('android.widget.', 'android.webkit.')) and t.count('.') == 2:
        return t.rsplit('.', 1)[1], ''
    if t.startswith('android.view.') and t.count('.') == 2:
        return t.rsplit('.', 1)[1], ''
    c = OWN.get(t)
    if c is not None and c.outer is not None:
        b = c.fqn
        o = c.outer
        while o is not None:
            b = o.fqn + '$' + b[len(o.fqn) + 1:]
            o = o.outer
        return 'view', ' class="%s"' % b
    return t, ''


def page_like(c):
    for a in ancestors_g(c.fqn):
        s = a.rsplit('.', 1)[-1].rstrip('0123456789')   # HomeTjFilterPopWin2 is a popup too
        if s.endswith(('Activity', 'Fragment', 'Dialog', 'PopupWindow', 'PopWin', 'DialogFragment')):
            return True
    return False


LIB_ID = re.compile(r'(design|abc|mtrl|snackbar|textinput)_')   # views of the support libraries' own layouts


def lookup_key(c, name, method):
    """The id of the one view that class c looks up into `name` (a field, or a local of the same method)."""
    keys = defaultdict(set)
    is_field = field_type(c.file, c, name) is not None
    for u in c.uses:
        if u.field == name and u.id and u.kind in ('lookup', 'bind', 'vb') and (is_field or u.method == method):
            keys[u.kind == 'vb'].add(('courseid' if u.num is not None and (u.num >> 16) == 0x7f09 else 'id', u.id))
    keys = keys[True] or keys[False]    # a _ViewBinding is what binds at run time, not the @BindView it came from
    return keys.pop() if len(keys) == 1 else None


def use_dest(c, u):
    """The layouts a use's view goes to, and whether its receiver named them."""
    dest = var_layouts(c, u.recv, u.method) if u.recv else []
    if u.recv and not dest and not any(m.group(2) == u.recv for m in DECL.finditer(c.file.t, c.body, c.end)):
        # a field of the object that created this one (helper.dialog.findViewById)
        for (d, p, m, args) in CONSTRUCT.get(c.fqn, []):
            if field_type(d.file, d, u.recv):
                dest += [n for n in var_layouts(d, u.recv) if n not in dest]
    found = bool(dest)
    if not dest and u.strength == 0:
        cc = c
        while cc is not None and not dest:
            dest = main_layouts(cc)
            cc = cc.outer if cc.kind == 'anon' or 'static' not in cc.header_mods else None
    elif not dest:
        dest = targets(c)
    return dest, found


def split_args(a):
    out, depth, cur = [], 0, ''
    for ch in a:
        if ch in '([{<':
            depth += 1
        elif ch in ')]}>':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += ch
    return out + [cur.strip()] if cur.strip() else out


def handed_in(c, name):
    """{layout: [id keys]} of the looked-up views that c's creators hand to the constructor parameter that
    c keeps as `name`."""
    res = {}
    for mth in c.methods:
        if mth[0] != c.name:
            continue
        hm = re.search(r'\(([^()]*)\)\s*(?:throws[^{]*)?\{$', c.file.t[max(c.body, mth[1] - 300):mth[1] + 1])
        params = [re.findall(r'[\w$]+', p)[-1] for p in split_args(hm.group(1)) if re.findall(r'[\w$]+', p)] if hm else []
        am = re.search(r'(?:this\s*\.\s*)?\b%s\s*=\s*([\w$]+)\s*;' % re.escape(name), c.file.t[mth[1]:mth[2]])
        p = name if name in params else (am.group(1) if am and am.group(1) in params else None)
        if p is None:
            continue
        i = params.index(p)
        for (d, pos, m, args) in CONSTRUCT.get(c.fqn, []):
            a = split_args(args)
            if len(a) != len(params) or not re.match(r'^(?:this\s*\.\s*)?[\w$]+$', a[i]):
                continue
            arg = a[i].split('.')[-1].strip()
            k = lookup_key(d, arg, m)
            for uu in d.uses:
                if k and uu.field == arg and uu.id and uu.kind in ('lookup', 'bind', 'vb'):
                    for n in use_dest(d, uu)[0]:
                        res.setdefault(n, [])
                        if k not in res[n]:
                            res[n].append(k)
                    break
    return res


def bound_in(c):
    """The constructor parameter that class c binds its views in (ButterKnife.bind(this, view)), or None."""
    if c.fqn in _BOUND:
        return _BOUND[c.fqn]
    m = re.search(r'ButterKnife\s*\.\s*bind\s*\(\s*this\s*,\s*([\w$]+)\s*\)', c.file.t[c.body:c.end])
    _BOUND[c.fqn] = m.group(1) if m and any(mth[0] == c.name and mth[1] <= c.body + m.start() <= mth[2] for mth in c.methods) else None
    return _BOUND[c.fqn]


_BOUND = {}


def build_layouts():
    lays = {}

    def L(name):
        if name not in lays:
            lays[name] = dict(ids=OrderedDict(), roots=[], page=False, users=[])
        return lays[name]
    for name in sorted(RNAMES['layout']):
        L(name)
    for f in FILES:
        for c in f.classes:
            ml = main_layouts(c)
            for r in c.layout_refs:
                lay = L(r['name'])
                if c.fqn not in lay['users']:
                    lay['users'].append(c.fqn)
                rt = r['root'] and (f.resolve(r['root'], OWN) or FRAMEWORK_SHORT.get(r['root']))
                if rt and is_view(rt) and rt != 'android.view.View':
                    lay['roots'].append((rt, 3))
            if page_like(c):
                for n in targets(c):
                    L(n)['page'] = True
            for var, t, mth in c.root_casts:
                if is_view(t) and t not in ('android.view.View', 'android.view.ViewGroup'):
                    for n in (var_layouts(c, var, mth) if var else targets(c)):
                        L(n)['roots'].append((t, 3))
    for f in FILES:
        for c in f.classes:
            for u in c.uses:
                if u.kind == 'noview' or not u.id or LIB_ID.match(u.id) or u.id in c.made:
                    continue
                dest, found = use_dest(c, u)
                key = ('courseid' if u.num is not None and (u.num >> 16) == 0x7f09 else 'id', u.id)
                inside = None
                within = {}
                boxed = False
                if u.recv and u.recv not in ('this', 'super') and not found:
                    # looked up in a view that the class looked up before (box.findViewById): nested in it
                    cc = c
                    while cc is not None and inside is None:
                        inside = lookup_key(cc, u.recv, u.method)
                        cc = cc.outer
                    if inside is None:
                        # looked up in a view handed to the constructor (new Helper(ctx, mBoxLayout)), or to a static
                        # helper's method: nested in it, in the layouts it comes from
                        within = handed_in(c, u.recv) or passed_in(c, u)
                        if within:
                            dest = list(within)
                    else:
                        dest = boxed_dest(c, u) or dest   # a box the method looked up in its own layout: there
                elif u.kind in ('bind', 'vb') and bound_in(c):
                    # bound in a view handed to the constructor (ButterKnife.bind(this, view), an editor made on the
                    # page's chat_input_layout): nested in it where the creator names that view
                    within = handed_in(c, bound_in(c))
                    boxed = True
                for n in dest:
                    ids = L(n)['ids']
                    v = ids.setdefault(key, dict(cands=[], parent=None, src=[], click=False))
                    v['run'] = v.get('run') or not unbound(c, u)
                    for k in ([inside] if inside else []) + within.get(n, []):
                        if k != key:
                            v.setdefault('inside', []).append(k)
                            if boxed:
                                v.setdefault('boxed', []).append(k)
                    if (c.fqn, u.type, u.strength) not in v.setdefault('seen', set()):
                        # a class counts once per type (its @BindView and its _ViewBinding name the same view)
                        v['seen'].add((c.fqn, u.type, u.strength))
                        v['cands'].append((u.type, u.strength, c.fqn))
                    if u.field and any(u.field in cc.needs and 'Children' in cc.needs[u.field] for cc in (c, c.outer) if cc):
                        v['cands'].append(('android.widget.FrameLayout', 2))
                        v['container'] = True
                    v['click'] = v['click'] or u.click
                    v['tap'] = v.get('tap') or u.tap
                    v['container'] = v.get('container') or u.kind == 'container'
                    if REPORT and c.fqn not in v['src']:
                        v['src'].append(c.fqn)
                    if u.field:
                        for cc in (c, c.outer):
                            if cc is not None and u.field in cc.needs:
                                v.setdefault('needs', set()).update(cc.needs[u.field])
                        cc = c
                        while cc is not None and u.field not in cc.lp_parent:
                            cc = cc.outer
                        if cc is not None and cc.lp_parent[u.field]:
                            v['parent'] = cc.lp_parent[u.field]
    leave_out_unbound(lays)
    for n, held in HELD.items():
        for ident, t in held:
            L(n)['ids'].setdefault(('id', ident), dict(cands=[(t, 3)], parent=None, src=[], click=False))
    for n, idents in ELSEWHERE.items():
        for ident in idents:
            L(n)['ids'].pop(('id', ident), None)
    for lay in lays.values():
        for v in lay['ids'].values():
            if 'Listened' in v.get('needs', ()) and not v['click']:
                v['heard'] = v['click'] = v['tap'] = True   # listened on through the variable that holds it
    return lays


WORDS = {'back': '返回', 'close': '关闭', 'cancel': '取消', 'negative': '取消', 'ok': '确定', 'sure': '确定',
         'confirm': '确定', 'positive': '确定', 'submit': '提交', 'commit': '提交', 'share': '分享', 'comment': '评论',
         'send': '发送', 'search': '搜索', 'more': '更多', 'login': '登录', 'register': '注册', 'logout': '退出登录',
         'pay': '支付', 'buy': '购买', 'recharge': '充值', 'follow': '关注', 'attention': '关注', 'save': '保存',
         'delete': '删除', 'del': '删除', 'edit': '编辑', 'retry': '重试', 'reload': '重新加载', 'refresh': '刷新',
         'next': '下一步', 'update': '更新', 'download': '下载', 'play': '播放', 'record': '录制', 'clear': '清除',
         'reset': '重置', 'filter': '筛选', 'select': '选择', 'all': '全部', 'code': '获取验证码', 'verify': '验证',
         'kf': '客服', 'about': '关于', 'setting': '设置', 'settings': '设置', 'help': '帮助', 'feedback': '反馈',
         'exchange': '兑换', 'sign': '签到', 'receive': '领取', 'detail': '详情', 'tip': '打赏', 'like': '赞',
         'against': '踩', 'camera': '拍照', 'album': '相册', 'photo': '照片', 'vip': '会员', 'open': '开通',
         'ask': '提问', 'reply': '回复', 'guess': '竞猜', 'bet': '投注', 'rule': '规则', 'invite': '邀请',
         'copy': '复制', 'report': '举报', 'call': '拨打', 'video': '视频', 'audio': '语音', 'voice': '语音', 'grab': '抢',
         'go': '前往', 'start': '开始', 'stop': '停止', 'finish': '完成', 'done': '完成', 'add': '添加',
         'upload': '上传', 'qq': 'QQ', 'wechat': '微信', 'weixin': '微信', 'weibo': '微博', 'mail': '邮箱',
         'phone': '电话', 'mobile': '手机', 'message': '消息', 'msg': '消息', 'right': '更多', 'left': '返回'}
PHRASES = {'exit_login': '退出登录', 'quit_login': '退出登录', 'login_out': '退出登录', 'log_out': '退出登录',
           'sign_out': '退出登录', 'set_simple': '简体', 'set_complex': '繁体'}
SKIP_WORDS = {'btn', 'tv', 'iv', 'ib', 'bt', 'button', 'text', 'txt', 'view', 'layout', 'll', 'rl', 'fl', 'img', 'image',
              'icon', 'id', 'lay', 'item', 'abstract', 'ly', 'lt', 'rel', 'lin', 'the', 'm', 'to', 'c', 'linear'}


# the words of generated buttons, as the click handlers read (a button shows, in the screens' Chinese, what its code does):
# by id, or by (layout, id) where screens differ; '' where the code writes the view's text itself
LABELS = {'magnification_tv': '1倍', 'magnification_two_tv': '10倍', 'magnification_three_tv': '50倍',
          'magnification_four_tv': '100倍', 'less_tv': '减少', 'add_tv': '增加', 'pop_realtime_reduce_tv': '减少',
          'pop_realtime_add_tv': '增加', 'tj_tv': '专家推介', 'tv_andio': '音频', 'macht_tv': '比赛详情',
          'match_result_tv': '比赛详情', 'updata_list': '刷新', 'competition_tv': '竞足', 'ball_tv': '竞篮',
          'asian_plate_tv': '亚盘', 'store_tv': '店铺', 'user_achievement_tv': '成就', 'post_promotion': '发布竞猜',
          'changeScore': '兑换积分', 'gomeny': '查看收入', 'tv_publish': '发布', 'realtime_pop_corfmin': '确定',
          'user_tv': '个人信息', 'tv_issign': '签到', 'skip_tv': '跳过', 'tv_new_order': '发布竞猜', 'iv_qqzone': 'QQ空间',
          'iv_xinlang': '新浪微博', 'dk_live_top_title_tv': '回到顶部', 'dk_live_tel_expert_tv': '联系专家',
          'full_screen_face_btn': '表情', 'full_screen_img_btn': '图片', 'full_screen_prop_btn': '道具', 'hot_word_tv': '热词',
          'love_btn': '点赞', 'dk_chat_room_bottom_face_btn': '表情', 'btn_sumbit': '提交', 'btn_allno': '全不选',
          'btn_all': '全选', 'btn_settlement': '结算', 'forget_pass_tv': '忘记密码', 'tv_forgetpassword': '忘记密码',
          'tv_expertname': '选择专家', 'btn_oz': '欧洲', 'btn_mz': '美洲', 'btn_yz': '亚洲', 'btn_fz': '非洲', 'btn_qt': '其他',
          'btn_league': '联赛', 'btn_area': '地区', 'btn_competes': '竞彩', 'btn_northshan': '北单', 'wx_tv': '微信',
          'agreement_tv': '用户协议', 'protocol_tv': '用户协议', 'tv_live': '大咖在线', 'tv_but_promotion': '名家推介',
          'tv_cattle': '游戏中心', 'tv_home_bottom': '首页', 'pop_tv': '人气榜', 'match_score_live_tv': '直播',
          'odds_list_ep_tv': '欧赔', 'odds_list_an_tv': '亚盘', 'odds_list_ou_tv': '大小球', 'match_odds_ep_tv': '欧赔',
          'match_odds_an_tv': '亚盘', 'match_odds_ou_tv': '大小球', 'refund_tv': '退款', 'look_red_package_tv': '查看红包',
          'tv_getverifycode': '获取验证码', 'take_money_tv': '提现', 'test_web_btn': '打开网页', 'test_btn': '分享',
          'exit': '退出登录', 'btn_reward': '打赏', 'reward_btn': '打赏', 'tv_gossi': '吐槽', 'realtime_home_team': '主队',
          'realtime_visiting_team': '客队', 'determine': '确定', 'determine_tv': '确定', 'coler_tv': '关闭',
          'size_s_tv': 'S', 'size_m_tv': 'M', 'size_l_tv': 'L', 'size_xl_tv': 'XL', 'post_unlikedexpertreply': '提交',
          'btn_cancle': '取消', 'sel_pic_tv': '从相册选择', 'sel_take_pic_tv': '拍照', 'dele': '删除', 'again_tv': '再来一次',
          'award_tips_amount1_tv': '金额一', 'award_tips_amount2_tv': '金额二', 'award_tips_amount3_tv': '金额三',
          'ball_king_game_rb': '争霸', 'top_menu_iv': '更多', 'task_tv': '任务', 'self_tv': '我的', 'prize_mall_tv': '奖品商城',
          'rank_tv': '排行榜', 'bk_recommend_type_tv': '类型', 'bk_recommend_day_tv': '日期', 'big_odds_tv': '大指数',
          'analysis_tv': '精算分析', 'get_tv': '领取', 'dk_chat_room_to_bottom_tv': '回到底部', 'count_tv': '数量',
          'popularity_tv': '人气', 'game_bk_tab_list_tv': '榜单', 'game_bk_tab_grounder_tv': '滚球', 'red_pkg_pool_tv': '红包池',
          'switch_old_tv': '切换旧版', 'near_tv': '附近', 'chat_room_tv': '聊天室', 'input_tv': '写评论', 'my_scheme_tv': '我的方案',
          'his_box': '历史交锋', 'same_home_visit_box': '同主客', 'hot_tv': '热门', 'schedule_tv': '赛程', 'playing_tv': '进行中',
          'ib_referral': '推介', 'ib_referrals': '推介', 'set_userinfo': '个人信息', 'set_sms': '短信设置',
          'set_language': '语言设置', 'prize_mall': '奖品商城', 'prize_rank': '排行榜', 'red_package_pool': '红包池',
          'fold_tv': '更多', 'product_asia_tv': '亚盘', 'product_lottery_tv': '竞彩', 'expert_tv': '专家',
          'question_tips_success_btn': '确定', 'reason_tv': '选择原因', 'score_tab_mune': '菜单', 'see_info_tv': '规则详情',
          'coin_info_tv': 'V币说明', 'win_rate_tv': '胜率', 'sale_tv': '销量', 'btn_cai': '踩', 'btn_zan': '赞',
          'expert_review_tv': '复盘', 'shop_red_tv': '店铺红包', 'tv_vote': '投票', 'join_tv': '参与', 'set_tv': '设置',
          'renew_tv': '续费', 'calculator_tv': '计算器', 'yp_tv': '亚盘', 'jc_tv': '竞彩', 'lc_tv': '临场', 'default_tv': '重置',
          'remind_tv': '提醒', 'again_load_view': '重新加载', 'promotion_box': '推介提醒', 'promotion_box_two': '推介提醒',
          'subscribe_box': '订阅提醒', 'subscribe_box_two': '订阅提醒', 'select_all_tv': '全选', 'select_ok_tv': '全选',
          'select_all_back_tv': '反选', 'select_tv': '反选', 'select_positive_tv': '确定', 'title_tv': '',
          'shop_name': '', 'store_name': '', 'menu_tv': '', 'tv_attentionstate': '', 'btn_spinnertype': '',
          'btn_spinnerperior': '', 'btn_day': '', 'btn_match': '', 'profit_tv': '', 'btn_item': '', 'Btn_AbstractList': '',
          'online_tips_tv': '', 'rate_tv': '', 'type_tv': '', 'lottery_desc_tv': '', 'subscribe_tv': '',
          'injured_home_team_tv': '', 'injured_away_team_tv': '', 'recent_home_team_rb': '', 'recent_visit_team_rb': '',
          'bind_tips_tv': '', 'price_tv': '', 'name_tv': '', 'desc_tv': '', 'recommend_match_1_tv': '',
          'recommend_match_2_tv': '', 'recommend_match_3_tv': '', 'notice_status_tv': '', 'desc_tips_tv': '',
          'user_name_tv': '', 'btn_neg': '', 'btn_pos': '', 'status_tv': '', 'store_address_tv': '', 'contact_store_tv': '',
          'cooperation_relate_btn': '联系商家', 'tv_buy_cancel': '取消', 'tv_buy_confirm': '确定', 'edit_phone_determine': '确定',
          'exchange_score_negative_btn': '取消', 'red_packet_rule_close_btn': '关闭', 'bk_guess_close_btn': '关闭',
          'get_verify_code_tv': '获取验证码', 'verify_code_tv': '获取验证码', 'btn_phone_login': '手机登录',
          'match_guess_bet_minus_tv': '减少', 'match_guess_bet_plus_tv': '增加', 'match_guess_bet_commit_btn': '提交',
          'match_guess_bet_sure_btn': '确定', 'bet_commit_btn': '提交', 'bet_sure_btn': '确定', 'question_detail_like_count_tv': '赞',
          'question_detail_play_tv': '播放', 'question_reply_share_tv': '分享', 'recent_record_box': '近20场',
          'edit_comment_tv': '写评论', 'vip_share_tv': '分享', 'go_share_tv': '去分享', 'buy_more_tips_tv': '查看全部',
          'ask_detail_send_btn': '发送', 'iv_weixin_circle': '朋友圈', 'new_guess_filter_tv': '筛选', 'new_guess_sort_tv': '排序',
          'video_play_btn': '播放'}
LABELS.update({('act_scheme_buy_log', 'user_tv'): '我的', ('activity_register', 'protocol_tv'): '注册协议',
               ('fragment_promotion_tab', 'ball_tv'): '球王争霸', ('item_gold_title', 'expert_tv'): '球王争霸',
               ('view_home_match_attention_expert_pop', 'remind_tv'): '发布提醒', ('item_discovery_game_header', 'store_tv'): '商城',
               ('item_master_attention_list', 'subscribe_tv'): '取消关注', ('item_vip_plus_header_no', 'desc_tv'): '计算器',
               ('fragment_match_tab', 'finish_tv'): '完场',
               ('fragment_discovery_sign_in', 'get_tv'): '签到'})
# clickable boxes that are buttons, not rows or sections: a menu entry or a control whose handler opens one screen or does
# one thing and that holds no view the code writes its text into shows the handler's word inside it
LABELS.update({('fragment_home_new_menu', i): w for i, w in (
    ('kf_fl', '客服'), ('setting_fl', '设置'), ('about_fl', '关于'), ('message_center_fl', '消息中心'),
    ('cooperation_business_fl', '合作商务'), ('expert_recommend_fl', '专家推荐'), ('bst_fl', '盈彩通'),
    ('lottery_recharge_ll', '盈彩宝充值'), ('home_go_market_fl', '好评'), ('overage_record_ll', '余额'),
    ('recharge_rl', '充值'), ('consume_list_fl', '消费清单'))})
LABELS.update({('fragment_home_menu', i): w for i, w in (
    ('kf_fl', '客服'), ('about_fl', '关于'), ('cooperation_business_fl', '合作商务'), ('apply_store_fl', '合作商家'),
    ('home_go_market_fl', '好评'), ('home_go_market_rl', '好评'), ('overage_record_ll', '余额'), ('recharge_rl', '充值'),
    ('financial_center_rl', '财务中心'), ('red_pkg_rl', '红包'), ('consume_list_rl', '消费记录'),
    ('message_note_rl', '消息通知'), ('leave_msg_rl', 'U问'), ('expert_public_rl', '专家公示'))})
LABELS.update({(lay, i): w for lay, i, w in (
    ('act_clubuserinfo', 'rl_rules', '规则'), ('act_free_area', 'back_view', '返回'), ('act_logicians', 'back_view', '返回'),
    ('act_free_area', 'vip_view', 'VIP专区'), ('act_question', 'rl_listen', '我的听'), ('act_question', 'rl_ask', '我的问'),
    ('act_question', 'rl_attention', '我的关注'), ('act_question', 'rl_repay', '回答'),
    ('activity_about', 'leave_msg_rl', '留言'), ('activity_about', 'grade_rl', '评分'),
    ('activity_contact_us', 'hot_line_ll', '热线'), ('activity_contact_us', 'mail_ll', '邮箱'),
    ('activity_create_evvevel', 'li_topic_layout', '选择话题'), ('activity_login', 'll_sina', '微博'),
    ('activity_login', 'll_weixin', '微信'), ('activity_login', 'll_ali', '支付宝'),
    ('activity_money_checkout', 'll_money_checkout_help', '提现规则'), ('activity_partner_index', 'profit_ll', '收益'),
    ('activity_partner_index', 'invite_ll', '邀请'), ('activity_partner_index', 'tj_share_ll', '推介分享'),
    ('activity_setting', 'cache_clear_ll', '清除缓存'), ('activity_user_info', 'edit_password_layout', '修改密码'),
    ('activity_user_overage_record', 'recharge_fl', '充值'), ('activity_user_overage_record', 'buy_fl', '购买'),
    ('fragment_actuarial_analysis', 'league_fl', '联赛'), ('fragment_actuarial_analysis', 'date_fl', '日期'),
    ('fragment_actuary_analysis', 'league_fl', '联赛'), ('fragment_actuary_analysis', 'date_fl', '日期'),
    ('fragment_home_ai_list', 'league_fl', '联赛'), ('fragment_home_ai_list', 'date_fl', '日期'),
    ('fragment_ask_expert_tab', 'voice_ask_ll', '语音提问'), ('fragment_ask_expert_tab', 'video_ask_ll', '视频提问'),
    ('fragment_ball_king_game', 'change_score_ll', '兑换积分'), ('item_discovery_game_header', 'change_score_ll', '兑换积分'),
    ('fragment_customer_service', 'tell_ll', '热线'), ('fragment_customer_service', 'question_ll', '常见问题'),
    ('fragment_home_ball_news', 'search_ll', '搜索'), ('fragment_home_page', 'look_more_tv', '更多'),
    ('fragment_hot_news_detail', 'comment_ll', '评论'), ('fragment_hot_news_comment_detail', 'comment_ll', '评论'),
    ('fragment_hot_recommend', 'hot_recommend_day_three_layout', '每日三场'),
    ('fragment_hot_recommend', 'hot_recommend_day_six_layout', '每日六场'),
    ('fragment_hot_recommend', 'hot_recommend_red_three_layout', '三红'), ('fragment_message_dk_chat', 'select_img_ll', '图片'),
    ('fragment_new_attention_settings', 'user_feedback_rl', '意见反馈'),
    ('fragment_new_attention_settings', 'data_clean_rl', '清理缓存'), ('fragment_new_attention_settings', 'share_rl', '分享'),
    ('fragment_new_attention_settings', 'about_rl', '关于'), ('fragment_product_golden_top', 'reward_ll', '奖品'),
    ('fragment_product_golden_top', 'remind_ll', '提醒'), ('fragment_product_golden_top', 'mgs_receive_ll', '短信接收'),
    ('fragment_recommend_expert', 'recommend_filter_lottery_layout', '彩种'),
    ('fragment_recommend_expert', 'recommend_filter_league_layout', '联赛'),
    ('fragment_recommend_expert', 'recommend_filter_sort_layout', '排序'), ('fragment_red_three', 'grab_ll', '抢购'),
    ('fragment_share_promotion', 'see_promotion_view', '查阅推介'), ('fragment_share_promotion', 'share_view', '共享推介'),
    ('fragment_stategy', 'recommend_layout', '推荐'), ('fragment_stategy', 'bk_layout', '球王'),
    ('item_home_page_expert_scroll_info', 'football_fl', '足球'), ('item_home_page_expert_scroll_info', 'basketball_fl', '篮球'),
    ('item_match_list', 'match_view', '关注比赛'), ('item_match_list', 'league_view', '关注联赛'),
    ('item_product_inexpensive_header', 'recharge_ll', '充值'), ('item_productinfocompete', 'layout_video', '视频'),
    ('item_productinfocompete', 'layout_audio', '语音'), ('item_view_error', 'error_view', '重新加载'))})


def label(ident, name=None):
    """A short word for a button or clickable text that the code gives none."""
    for k in ((name, ident), ident):
        if k in LABELS:
            return LABELS[k]
    words = [w.lower() for w in re.split(r'_+|(?<=[a-z0-9])(?=[A-Z])', ident) if w]
    for k in range(len(words) - 1):
        if words[k] + '_' + words[k + 1] in PHRASES:
            return PHRASES[words[k] + '_' + words[k + 1]]
    for w in words:
        if w in WORDS:
            return WORDS[w]
    rest = [w for w in words if w not in SKIP_WORDS and not w.isdigit()]
    UNNAMED.add((name, ident))
    return ' '.join(rest[:2]) or ident


PICS = set()      # ids of the pictures that the layouts show as placeholders (drawable/gen_pic_<id>)
UNNAMED = set()   # (layout, id) whose word came from the id's own words: logged where a layout shows it


def node(t, ident=None, typ='id', attrs=None, kids=None):
    return dict(t=t, ident=ident, typ=typ, attrs=attrs or {}, kids=kids if kids is not None else [])


def is_scroller(t):
    return any(is_a_g(t, b) for b in ('android.support.v7.widget.RecyclerView', 'android.widget.AbsListView',
                                      'android.widget.ScrollView', 'android.support.v4.widget.NestedScrollView',
                                      'android.webkit.WebView'))


def is_refresher(t):
    return any(is_a_g(t, b) for b in ('in.srain.cube.views.ptr.PtrFrameLayout', 'android.support.v4.widget.SwipeRefreshLayout'))


PULL_FRAMES = ('com.lansator.sportsapp.widget.RefreshLayout', 'com.lansator.sportsapp.pull.SpringView')   # the app's own


BOX_TYPES = ('android.widget.LinearLayout', 'android.widget.RelativeLayout', 'android.widget.FrameLayout')
BOX_NAME = r'(^|_)(ll|rl|fl|lay|layout|ly|li|re|rel|lin)(_|$)'
HELD_NAME = r'(^|_)(tv|iv|img|image|text|txt|icon)(_|$)|^(tv|iv|img)[A-Z]|[a-z](Tv|Iv|Img|Image|Text)$'
AREA_NAME = r'(^|_)(ll|rl|fl|lay|layout|ly|li|re|rel|lin|view|viwe|root)(_|$)|^(ll|rl)[a-z]|[a-z]View$'
KIND_WORDS = {'ll', 'rl', 'fl', 'lay', 'layout', 'ly', 'li', 're', 'rel', 'lin', 'tv', 'iv', 'img', 'image', 'text', 'txt', 'icon', 'view'}


def stem(ident):
    """An id's words less those that name the kind of view (mobile_ll, mobile_tv, tv_mobile: mobile)."""
    return '_'.join(w.lower() for w in re.split(r'_+|(?<=[a-z0-9])(?=[A-Z])', ident or '') if w and w.lower() not in KIND_WORDS)


ROW_BOX = r'(^|_)(item|root)(_?(ll|rl|fl|lay|layout|view|info))?$|^(ll|rl|re|li)_?root'
IMAGE_NAME = r'(^|_)(iv|ib|img|image|imag|icon|pic)(_|$)|[a-z](Img|Image|Icon)|^(iv|img)[A-Z_]'


def shows(n):
    """Whether a view shows something of its own when its screen opens: a word, a picture or a background."""
    return any(k in n['attrs'] for k in ('text', 'src', 'background')) or n.get('click') and (
        is_a_g(n['t'], 'android.widget.TextView') or is_a_g(n['t'], 'android.widget.ImageView')) or any(shows(k) for k in n['kids'])


def placeheld(box, word):
    """A listened box whose only shown part would be a picture that the code only loads from a URL or only selects
    (a follow mark, an avatar): the first such picture gets a placeholder of its own, described by the box's word
    (a loaded picture replaces it). Returns that picture, or None. A box of its own kind that holds no view of the
    layout's and loads a picture into one it makes itself (BuyDataActuaryLayout.setImageUrl, a banner) has the
    placeholder as its background, under that picture, described by its word, and takes its row's width."""
    if not box['kids'] and word and 'Image' in box.get('needs', ()) and is_a_g(box['t'], 'android.view.ViewGroup') \
            and box['t'] not in BOX_TYPES:
        box['attrs']['background'] = '@drawable/gen_pic_%s' % box['ident'].lower()
        box['attrs'].setdefault('contentDescription', xml_text(word))
        box['width'] = 'match_parent'
        PICS.add(box['ident'].lower())
        return box
    if not box['kids'] or not word or any(shows(k) for k in box['kids']):
        return None
    for k in box['kids']:
        needs = k.get('needs', ())
        if k['ident'] and is_a_g(k['t'], 'android.widget.ImageView') and ('Image' not in needs or 'Loaded' in needs):
            k['attrs']['src'] = '@drawable/gen_pic_%s' % k['ident'].lower()
            k['attrs'].setdefault('contentDescription', xml_text(word))
            PICS.add(k['ident'].lower())
            return k
    return None


def entries(table, name):
    """A layout's tuples in a table that gives one tuple or a list of them (LINED, STACKED)."""
    e = table.get(name, ())
    return e if isinstance(e, list) else [e]


def layout_tree(name, lay):
    page = lay['page'] and not name.startswith('item_')   # a list row takes the height of its content
    root_t = pick_type(lay['roots']) if lay['roots'] else None
    box_v = lay['ids'].get(('id', ROOT_IDS.get(name)))
    if not root_t and box_v:
        # the row's box is the root and keeps the kind its holder binds it as (a RelativeLayout re_root)
        bt = concrete(VIEW_TYPES.get((name, ROOT_IDS[name])) or pick_type(box_v['cands']))
        root_t = bt if is_a_g(bt, 'android.view.ViewGroup') else None
    if not page and name not in ROOT_IDS and (not root_t or is_a_g(root_t, 'android.view.ViewGroup')):
        # a row's click target that the code gives no type, named as the row's box (item_ll): the row itself
        box = [i for (t, i), v in lay['ids'].items() if t == 'id' and v.get('tap') and re.search(ROW_BOX, i)
               and concrete(VIEW_TYPES.get((name, i)) or pick_type(v['cands'])) == 'android.view.View']
        if len(box) == 1:
            ROOT_IDS[name] = box[0]
    views = []
    for (typ, ident), v in lay['ids'].items():
        if typ == 'id' and ROOT_IDS.get(name) == ident:
            continue    # the root holds that id
        t = concrete(VIEW_TYPES.get((name, ident)) or pick_type(v['cands']))
        if t == 'android.view.View' and v.get('click') and re.search(r'btn|button|_bt$|^bt_|_tv$|^tv_', ident, re.I):
            # a plain clickable view named as a button or a text: a button or text with a word on it
            t = 'android.widget.Button' if re.search(r'btn|button|_bt$|^bt_', ident, re.I) else 'android.widget.TextView'
        asked = [k[1] for k in v.get('needs', ()) if isinstance(k, tuple) and k[0] == 'Asked']
        typed = t == 'android.widget.TextView' and 'Checked' in v.get('needs', ()) and 'Text' not in v['needs'] and not v.get('click')
        if typed:
            # a text that the code reads and checks as typed input and never writes: an input box (TelExpertFragment's
            # phone_tv), whose hint says what to type
            t = 'android.widget.EditText'
        n = node(t, ident, typ, attrs={'hint': '请输入' + (asked[0] if asked else label(ident, name))} if typed else None)
        n['parent'] = v['parent']
        n['click'] = v.get('click') or (name, ident) in CLICKED
        n['users'] = {cd[2] for cd in v['cands'] if len(cd) > 2}
        n['tap'] = v.get('tap')
        # a view listened on through its variable whose word the code writes itself shows none of its own (LABELS aside)
        n['layout'], n['needs'] = name, v.get('needs', set())
        n['word'] = '' if v.get('heard') and 'Text' in v.get('needs', ()) and (name, ident) not in LABELS and ident not in LABELS \
            else label(ident, name)
        n['fill'] = v.get('container') or (name, ident) in FILLED
        if 'Background' in v.get('needs', ()):
            n['attrs']['background'] = '#80000000' if 'cover' in ident.lower() else '#FFFFFF'
        if 'Wrapped' in v.get('needs', ()) or (name, ident) in WRAPPED:
            n['wrapped'] = True
            if is_a_g(t, 'com.lansator.sportsapp.widget.RefreshLayout'):
                n['fill'] = True
        if 'Gone' in v.get('needs', ()):
            n['attrs']['visibility'] = 'gone'
        if 'Endless' in v.get('needs', ()) and 'Sideways' not in v.get('needs', ()):
            # an endless list that scrolls down fills its height with rows without end: it gets a row's height, which a
            # share of a page (0 px when the rest fills it) or its rows' height (unbounded in a list's row) is not
            n['height'] = ENDLESS_ROW
        if 'Footer' in v.get('needs', ()):
            n['app'] = {'loadMoreFooterLayout': '@layout/' + FOOTER_LAYOUT}
        if (name, ident) in TAGS:
            n['attrs']['tag'] = TAGS[(name, ident)]
        n['attrs'].update(ATTRS.get((name, ident), {}))
        if (name, ident) in APP_ATTRS:
            n.setdefault('app', {}).update(APP_ATTRS[(name, ident)])
        if (name, ident) in HEIGHTS:
            n['height'] = HEIGHTS[(name, ident)]
        if 'Drawable' in v.get('needs', ()) and is_a_g(t, 'android.widget.ImageView'):
            n['attrs']['src'] = '@drawable/gen_button'
        n['inside'] = [('id', p) for p in INSIDE.get((name, ident), ())] + v.get('inside', [])
        n['boxed'] = v.get('boxed', []) + [('id', p) for p in INSIDE.get((name, ident), ()) if (name, p) in BOXED]
        if any(ident in idents for (lay, cell), idents in CELLS.items() if lay == name):
            n['inside'] = [k for k in n['inside'] if k not in n['boxed']]   # each cell gets a copy of them
        views.append(n)
    # a clickable box beside the views named like it (mobile_ll beside mobile_tv, username_ll beside tv_username): the
    # row that the code makes clickable, which holds them where they stand
    stems = {}
    for n in views:
        stems.setdefault(stem(n['ident']), []).append(n)
    for n in list(views):
        if n.get('tap') and re.search(BOX_NAME, n['ident'] or '') and stem(n['ident']) and (n['t'] == 'android.view.View' or n['t'] in BOX_TYPES):
            held = [h for h in stems.get(stem(n['ident']), ()) if h is not n and re.search(HELD_NAME, h['ident']) and not h['inside']]
            for h in held:
                h['inside'] = [(n['typ'], n['ident'])]
            if held and views.index(held[0]) < views.index(n):
                views.remove(n)
                views.insert(views.index(held[0]), n)
    views = started_first(name, views)
    views = nest(name, views)
    # cells that hold the same views once each: every cell gets its own copy of them
    def tree(ns):
        for n in ns:
            yield n
            for k in tree(n['kids']):
                yield k
    # a check box in a tapped box that the code doesn't click is the box's mark: the box takes its taps
    for n in tree(views):
        for k in (tree(n['kids']) if n.get('tap') else ()):
            if is_a_g(k['t'], 'android.widget.CompoundButton') and not k.get('click'):
                k['attrs']['clickable'] = 'false'
    # a row of a list whose item click the code listens on (an AbsListView takes no item click from a touch on a row
    # that holds a focusable view): its buttons and check boxes are not focusable
    if name in item_rows():
        for n in tree(views):
            if is_a_g(n['t'], 'android.widget.Button'):
                n['attrs']['focusable'] = 'false'
    cells = [(n, CELLS[(name, n['ident'])]) for n in tree(views) if (name, n['ident']) in CELLS]
    first = {}
    for n in tree(views):
        first.setdefault(n['ident'], n)
    for cell, idents in cells:
        if not is_a_g(cell['t'], 'android.view.ViewGroup'):
            cell['t'] = 'android.widget.LinearLayout'
        cell['kids'] += [copy.deepcopy(first[i]) for i in idents if i in first]
    views = [n for n in views if not any(n['ident'] in idents for cell, idents in cells)]
    for n in tree(views):   # a row's word before its value
        if (name, n['ident']) in ROW_WORDS:
            word = xml_text(ROW_WORDS[(name, n['ident'])])
            n['kids'].insert(0, node('android.widget.TextView', attrs={'text': word, 'padding': '8dp'}))
    # a plain view that the code makes clickable gets a size: a picture (named so) or the word of what its code does; one
    # named as a box or an area (ll_view, rl_view, ll_payview, re_root), like a box, is a row or a section that holds its
    # views and shows no word of its own, unless it is a button (LABELS): a box then holds its word
    for n in tree(views):
        if not n.get('tap') or n.get('fill'):
            continue
        word = LABELS.get((name, n['ident']), LABELS.get(n['ident']))
        pic = placeheld(n, word)
        if pic is not None:
            continue
        if n['t'] in BOX_TYPES and word:
            # beside the views it holds (a box other than a LinearLayout would lay the word over them): at its end
            side = {'android.widget.RelativeLayout': {'layout_alignParentEnd': 'true'},
                    'android.widget.FrameLayout': {'layout_gravity': 'end'}}.get(n['t'], {}) if n['kids'] else {}
            n['kids'].append(node('android.widget.TextView', attrs=dict(side, text=xml_text(word))))
        if n['kids'] or n['t'] != 'android.view.View':
            continue
        if re.search(IMAGE_NAME, n['ident']) or not re.search(AREA_NAME, n['ident']) or word:
            n['t'] = 'android.widget.ImageView' if re.search(IMAGE_NAME, n['ident']) else 'android.widget.TextView'
            n['click'] = True
    for cls in FRAGMENTS.get(name, ()):
        views.append(dict(node('fragment', snake(cls.rsplit('.', 1)[1]), attrs={'name': cls}), fill=True, parent=None))
    if root_t and not is_a_g(root_t, 'android.view.ViewGroup'):
        if views:
            log('layout %s: root %s can not hold %d views' % (name, root_t, len(views)))
        return node(concrete(root_t)), page
    root = node(concrete(root_t) if root_t else 'android.widget.LinearLayout')
    box = root
    if not is_a_g(root['t'], 'android.widget.LinearLayout') and len(views) > 1:
        # a cast root of another kind holds one vertical box, so the views stack instead of overlapping
        box = dict(node('android.widget.LinearLayout', attrs={'orientation': 'vertical'}), fill=True)
        root['kids'] = [box]
    kids = []
    radio = next((n for n in views if is_a_g(n['t'], 'android.widget.RadioGroup')), None)
    for n in views:
        if radio is not None and n is not radio and is_a_g(n['t'], 'android.widget.RadioButton'):
            radio['kids'].append(n)
        elif n['parent'] and not is_a_g(box['t'], n['parent']) and is_a_g(n['parent'], 'android.view.ViewGroup') \
                and not is_a_g(n['parent'], 'android.widget.LinearLayout'):
            kids.append(node(concrete(n['parent']), kids=[n]))
        else:
            kids.append(n)
    # an app bar that holds views (a page's header) stands above the tab strips and pagers beside it, as the header a
    # CoordinatorLayout scrolls away above its tabs: the code may look those up first
    for bar in [n for n in kids if is_a_g(n['t'], 'android.support.design.widget.AppBarLayout') and n['kids']]:
        at = next(i for i, n in enumerate(kids) if n is bar or any(is_a_g(n['t'], b) for b in TABBED))
        kids = kids[:at] + [bar] + [n for n in kids[at:] if n is not bar]
    # bars the code gives their shares of a row (a match's like ratio) stand side by side in one row
    weighted = [n for n in kids if 'Weight' in lay['ids'].get((n['typ'], n['ident']), {}).get('needs', ())]
    if len(weighted) > 1 and box['attrs'].get('orientation', 'vertical') == 'vertical':
        kids[kids.index(weighted[0])] = node('android.widget.LinearLayout', attrs={'orientation': 'horizontal'}, kids=weighted)
        kids = [n for n in kids if n not in weighted]
    # views that stand first on the page, in HEAD's order
    kids.sort(key=lambda n: HEAD.get(name, ()).index(n['ident']) if n['ident'] in HEAD.get(name, ()) else len(HEAD.get(name, ())))
    # views the code lays side by side (LINED: a pitch's columns of players, a row's two sides) stand in one row, in that
    # order (a list of such tuples names several rows)
    for order in entries(LINED, name):
        lined = [n for i in order for n in kids if n['ident'] == i]
        if len(lined) > 1:
            kids[kids.index(lined[0])] = node('android.widget.LinearLayout', attrs={'orientation': 'horizontal'},
                                              kids=[dict(n, width='wrap_content') for n in lined])   # each as wide as it shows
            kids = [n for n in kids if not any(n is m for m in lined)]
    # bars named bottom/footer go below the rest, as on the screen
    kids = [n for n in kids if not re.search(r'bottom|footer', n['ident'] or '', re.I)] + \
        [n for n in kids if re.search(r'bottom|footer', n['ident'] or '', re.I)]
    # a pull-to-refresh frame holds the list it refreshes: the one list beside it that the same screen uses (a list
    # given a height of its own is a strip of the page), in the list's place, else (a library frame, or the app's
    # RefreshLayout where a state view wraps it) the first list beside it, in the frame's place. Where another
    # screen's frame holds that list already, a PtrFrameLayout holds that frame (one no screen joins lets touches by).
    # A frame with no list of its own that refreshes a whole page holds the page beside it, in one vertical box, in
    # place of the first view it holds; a title bar, a status view, other pull frames and what the code shows over the
    # page (popups, floating bars, bottom bars) stay outside. A frame still left empty (another screen's frame holds
    # the list) is logged.
    frames = [n for n in kids if any(is_a_g(n['t'], b) for b in PULL_FRAMES) or is_refresher(n['t'])]
    # frames that compete for one list: the sports app's, the main program's, first
    for r in sorted(frames, key=lambda r: bool(r['users']) and all(u.startswith('com.lansator.course.') for u in r['users'])):
        if r['kids'] or not any(n is r for n in kids):
            continue
        old = is_refresher(r['t']) or r.get('wrapped') and is_a_g(r['t'], PULL_FRAMES[0])
        own = [n for n in kids if is_scroller(n['t']) and n.get('users', set()) & r['users'] and (name, n['ident']) not in HEIGHTS]
        sc = own[0] if len(own) == 1 else next((n for n in kids if is_scroller(n['t']) and n is not r), None) if old else None
        if sc is not None:
            if not old:   # the app's own frame takes the list's place
                kids.remove(r)
                kids[kids.index(sc)] = r
            else:
                kids.remove(sc)
            r['kids'].append(sc)
            r['fill'] = True
            continue
        f = next((f for f in kids if is_refresher(f['t']) and len(f['kids']) == 1
                  and is_scroller(f['kids'][0]['t']) and f['kids'][0].get('users', set()) & r['users']), None)
        if f is not None and is_a_g(r['t'], 'in.srain.cube.views.ptr.PtrFrameLayout'):
            kids.remove(r)
            kids[kids.index(f)] = r
            r['kids'] = [f]
            continue
        if any(f is not r and f['kids'] for f in frames):
            log('layout %s: refresh frame %s holds no list (another frame holds the list)' % (name, r['ident']))
            continue
        bar = any(is_a_g(n['t'], 'android.support.v7.widget.Toolbar') for n in kids)
        held = [n for n in kids if n is not r and page and n['typ'] == 'id' and not is_refresher(n['t'])
                and not any(is_a_g(n['t'], b) for b in PULL_FRAMES + (PAGE_OVER,))
                and not re.search(OVER_NAME, n['ident'] or '', re.I) and not (bar and n['ident'] in ('title_tv', 'tv_title'))]
        if not held:
            log('layout %s: refresh frame %s holds no list' % (name, r['ident']))
            continue
        kids = [n for n in kids if n is not r]
        at = next(i for i, n in enumerate(kids) if n is held[0])
        kids = [n for n in kids[:at] if not any(n is h for h in held)] + [r] + \
            [n for n in kids[at:] if not any(n is h for h in held)]
        r['kids'] = held if len(held) == 1 else [dict(node('android.widget.LinearLayout', attrs={'orientation': 'vertical'}, kids=held), fill=True)]
        r['fill'] = True
    # views that the screens sharing the layout each use in the same place stand over each other in one frame, in the
    # place of the first one that STACKED names (a list of such tuples names several stacks)
    for order in entries(STACKED, name):
        stack = [n for n in kids if n['ident'] in order]
        if len(stack) > 1:
            at = next(n for i in order for n in stack if n['ident'] == i)
            if name in OVER_LAST:   # in STACKED's order, the last over the others
                stack.sort(key=lambda n: order.index(n['ident']))
            frame = dict(node('android.widget.FrameLayout', kids=[dict(n, held=True) for n in stack]), fill=True)
            kids = [frame if n is at else n for n in kids if n is at or not any(n is m for m in stack)]
    # a pull frame that holds several views of the page (PULLED: by id, a STACKED frame by a view it stacks) holds them,
    # in that order, in one vertical box that fills it, in its own place
    for r in [n for n in kids if (name, n['ident']) in PULLED]:
        order = PULLED[(name, r['ident'])]
        rank = lambda n: min([order.index(i) for i in [n['ident']] + [k['ident'] for k in n['kids'] if not n['ident']]
                              if i in order] or [len(order)])
        part = sorted([n for n in r['kids'] + kids if n is not r and rank(n) < len(order)], key=rank)
        kids = [n for n in kids if not any(n is m for m in part)]
        r['kids'] = [dict(node('android.widget.LinearLayout', attrs={'orientation': 'vertical'}, kids=part), fill=True)] + \
            [k for k in r['kids'] if not any(k is m for m in part)]
        r['fill'] = True
    # a drawer layout holds the page (first child) and a drawer at the start edge
    drawer = next((n for n in kids if is_a_g(n['t'], 'android.support.v4.widget.DrawerLayout')), None)
    if drawer is not None:
        kids.remove(drawer)
        side = [n for n in kids if re.search(r'menu|drawer|slide|side', n['ident'] or '', re.I)]
        main = [n for n in kids if n not in side]
        # one box at the side that holds views is the drawer itself (HomeActivity sizes layout_main_menu, the menu's box)
        panel = side[0] if len(side) == 1 and side[0]['kids'] else node('android.widget.LinearLayout', kids=side,
                                                                          attrs={'orientation': 'vertical'})
        panel['attrs'].update({'layout_gravity': 'start', 'background': '#FFFFFF'})
        drawer['kids'] = [dict(node('android.widget.LinearLayout', kids=main, attrs={'orientation': 'vertical'}), fill=True), panel]
        drawer['fill'] = True
        kids = [drawer]
    box['kids'] = kids
    # views that float over the page (FLOATING) stand with it in one frame, at their place on the screen, not in its column
    floating = [n for n in kids if (name, n['ident']) in FLOATING]
    if floating and box is root:
        box['kids'] = [n for n in kids if not any(n is f for f in floating)]
        for f in floating:
            f['attrs']['layout_gravity'] = FLOATING[(name, f['ident'])]
        root = node('android.widget.FrameLayout', kids=[dict(box, fill=True)] + floating)
    size_loaded(root)
    return root, page


def statement_start(t, lo, p):
    """Where the statement that holds p begins: after the last ;, { or } before it, an array's initializer (new T[]{a, b})
    read as part of the statement."""
    q = p
    while True:
        q = max(t.rfind(ch, lo, q) for ch in ';{}')
        if q < 0 or t[q] != '}':
            return q + 1
        o, depth = q, 0
        while o > lo:
            depth += {'}': 1, '{': -1}.get(t[o], 0)
            if not depth:
                break
            o -= 1
        if not re.search(r'\]\s*$', t[lo:o]):
            return q + 1
        q = o


def size_loaded(n, across=False):
    """A picture that the code loads and its entry gives no size, nor fills its box (a picture viewer), gets one
    (LOADED_HEAD): a head a head's square, else a banner's height at its row's width, or a square where its row lays
    its views side by side."""
    for k in n['kids']:
        size_loaded(k, is_a_g(n['t'], 'android.widget.LinearLayout') and n['attrs'].get('orientation') == 'horizontal')
    if 'Loaded' not in n.get('needs', ()) or not is_a_g(n['t'], 'android.widget.ImageView') or fills(n) \
            or 'width' in n or 'height' in n or 'layout_weight' in n['attrs']:
        return
    head = 'Head' in n['needs'] or re.search(HEAD_NAME + '|' + MARK_NAME, '%s %s' % (n['ident'], n['t'].rsplit('.', 1)[-1]), re.I)
    n['width'] = LOADED_HEAD if head else LOADED_BANNER if across else 'match_parent'
    n['height'] = LOADED_HEAD if head else LOADED_BANNER


TABBED = ('android.support.v4.view.ViewPager', 'com.lansator.sportsapp.widget.PagerSlidingTabStrip',
          'android.support.design.widget.TabLayout')   # a page's tabs and the pager they switch
PAGE_OVER = 'com.lansator.course.widget.MultipleStatusView'   # a page's status view, which stands apart from its content
OVER_NAME = r'tool_?bar|title_?bar|pop|float|cover|mask|dialog|load_error|bottom|footer'


# What no general rule finds, by layout:
# <fragment>s a layout holds (DiscoveryIndexFragment, the 视频 tab, shows the discovery page and nothing else)
FRAGMENTS = {'fragment_discovery_index': ['com.lansator.discovery.home.DiscoveryFragment']}
FRAGMENTS['activity_discovery_game'] = ['com.lansator.bst.biz.discovery.game.DiscoveryGameFragment']  # the games page's list
FRAGMENTS['activity_home_odds'] = ['com.lansator.bst.biz.homepage.odds.OddsIndexFragment']  # the 指数 module's page (OddsActivity): the odds tabs
# android attributes the code reads back (SearchSubmitClickListener compares the empty box's hint with goodsSearch)
ATTRS = {('activity_goods_producte_search_inputview', 'searchInputTextView'): {'hint': '@string/goodsSearch'}}
# the default error layer's text, which LoadingStateView.showError keeps as it is (a tap on the layer retries)
ATTRS[('view_default_loading_error', 'default_load_error_text')] = {'text': '加载失败，点击重试'}
# the load-more footer keeps a row's height while idle, so that LoadMoreScrollAttacher sees a list's end (with a
# footer of no height the list's scroll range counts one row more than it shows); its states say what they are
ATTRS[('item_delegate_load_more', 'load_more_view')] = {'minHeight': '40dp'}
ATTRS[('view_delegate_load_more', 'text')] = {'text': '正在加载...'}
ATTRS[('view_delegate_load_more', 'errorView')] = {'text': '加载失败，点击重试'}
ATTRS[('view_delegate_load_more', 'theEndView')] = {'text': '没有更多了'}
ATTRS[('dialog_select_sex', 'man_rb')] = {'text': '男'}   # the two choices, as SelectSexDialog reports them
ATTRS[('dialog_select_sex', 'woman_rb')] = {'text': '女'}
ATTRS[('activity_splash', 'skip_tv')] = {'text': '跳过'}   # the word of skip_ll, the splash's skip
# the side the code first asks for: MatchResultAnalysisFragment's recent records ask "away" unless the home side is ticked
ATTRS[('fragment_match_result_analysis', 'recent_visit_team_rb')] = {'checked': 'true'}
# rows of a horizontal list that take their content's width (the reward dialog's amounts share its row)
SIDE_ROWS = {'item_column_reward_price'}
# view tags the code reads back (NewAttentionSettingsFragment sends a switch's tag as its type; toggleSwitchByType)
TAGS = {('fragment_new_attention_settings', 'voice_switch'): '1', ('fragment_new_attention_settings', 'goal_switch_view'): '2',
        ('fragment_new_attention_settings', 'macth_switch_view'): '3', ('fragment_new_attention_settings', 'push_switch_view'): '4',
        ('fragment_new_attention_settings', 'no_disturb_switch_view'): '6'}
# one adapter, several row layouts, one id bound as different types by row type (RankingAdapter: row type 2 sets
# rank_name_tv's text in item_rankinglist, row type 3 its image in item_rankinglist_win)
VIEW_TYPES = {('item_rankinglist', 'rank_name_tv'): 'android.widget.TextView'}
# layouts a custom view inflates through an attribute of its own (RecyclerViewCustomIndicator inflates its
# customLayout once a page: the expert tab's page dots, bst's indicator_layout and course's custom_indicator), and
# the placeholder layout each names
APP_ATTRS = {('fragment_product_expert', 'indicator_layout'): {'customLayout': '@layout/gen_indicator_dot'},
             ('fragment_product_expert', 'custom_indicator'): {'customLayout': '@layout/gen_indicator_dot'}}
# lists that must not measure their rows to the end: the looping new-products scroller (ScrollProductID's adapter counts
# Integer.MAX_VALUE rows) shows one row a page, so it gets one row's height (its row's four lines of text); so does the
# lottery store's (bst ScrollProductID, two lines a row)
HEIGHTS = {('item_home_page_scroll_product', 'scroll_product_rv'): '72dp', ('item_guess_scroll_product', 'recycler_view'): '40dp'}
# the live room's tab pager takes the height left: the marquee (a View that measures to all it is offered) gets a line
# of text, and the lists and frame beside the pager (other rooms, props, a floating tab's page) their content's height
HEIGHTS.update({('activity_dklive', i): 'wrap_content' for i in
                'dk_live_other_recycler_view show_prop_rv dk_live_content2_layout'.split()})
HEIGHTS[('activity_dklive', 'marquee_view')] = '24dp'
# the same for the pages that share a layout between programs or versions: a home channel's list
# (fragment_home_page: bottom_rv is a strip) and the expert tab's product
# pages (fragment_product_expert: the strips and rank list above the pager or frame of the tab pages)
HEIGHTS.update({('fragment_home_analysis', i): 'wrap_content' for i in ('ad_rv', 'expert_rv', 'hot_rv')})   # course home's strips and grid
HEIGHTS[('fragment_home_page', 'bottom_rv')] = 'wrap_content'
HEIGHTS.update({('fragment_match_info', i): 'wrap_content' for i in ('tab_top_rv', 'tab_bottom_rv')})   # a match's page: tab rows
HEIGHTS.update({('fragment_product_newbie', i): 'wrap_content' for i in ('banner_recycler_view', 'ai_rv')})   # 新手专区: banner, AI rows
# the newbie park's page (fragment_newbie_park): the strips above its tab pages (column grid, group and coupon rows)
HEIGHTS.update({('fragment_newbie_park', i): 'wrap_content' for i in ('column_rv', 'group_rv', 'coupon_rv')})
# pages of screens that share a layout, each with its own page in the same place (activity_newbie_park: the newbie park's
# content_vp, the star products' vp_content, which ProductStarActivity's state view wraps)
STACKED = {'activity_newbie_park': ('content_vp', 'vp_content')}
# the analysis page (fragment_tj_detail, its header's many lines taller than the screen): its matches and related
# analyses, lists the code keeps from scrolling (rows of the page), take their rows' height
HEIGHTS.update({('fragment_tj_detail', i): 'wrap_content' for i in ('match_rv', 'relative_rv')})
HEIGHTS.update({('fragment_product_expert', i): 'wrap_content' for i in
                'group_rv package_rv experts_rv ad_rv raiders_recycler Raiders_Recycler'.split()})
# row roots the code tells apart by id (ProductCarefreeItemDelegate's holder listens on its row and on buy_tv and
# compares the clicked view's id with root_ll; an AI row's holder listens on its row, root_ll; a comment row replies
# on its row, item_layout: CommentClickListener of the column comments, HotNewsDetailCommentID's @OnClick)
ROOT_IDS = {'item_product_carefree': 'root_ll', 'item_home_ai_list': 'root_ll',
            'item_lottery_small_invest_content': 'root_rl',   # LotterySmallInvestAdapter opens a product on root_rl
            'item_column_comment_list': 'item_layout'}
# adapters that inflate each row into one variable, case by case (root = inflate(A); return new AHolder(root);)
CASE_ROWS = {'com.lansator.sportsapp.adapter.WeekHotSpotAdapter', 'com.lansator.sportsapp.biz.actuarypage.adapter.OddsAdapter', 'com.lansator.sportsapp.biz.lottery.adapter.LotterySmallInvestAdapter'}
# adapters that make each holder around the row they inflate in its arguments (new AHolder(inflate(A, ...))); the
# product and banner rows of the bst lists (else their holders' views went to the page of whoever made the adapter)
ARG_ROWS = {'com.lansator.sportsapp.biz.homepage.adapter.ballManAdapter', 'com.lansator.bst.api.product.ProductListItemDelegate',
            'com.lansator.bst.biz.homepage.home.itemDelegate.NewBannerItemDelegate'}
# headers a state view wraps above a weighted pager (MasterMatchDetailActivity wraps header_fl, MatchInfoFragment the
# match's header match_info_layout above its tabs' frame) or list (GroupBuyTjDetailFragment wraps group_buy_ll below
# its merges' group_rv, WorldCupStrategyFragment header_ll below its top products' list_rv)
HOLDERS = {'header_fl', 'group_buy_ll', 'match_info_layout', 'header_ll'}
# views a state view wraps that the code finds by id, not through a field (MessageDkGroupFragment wraps
# container_fl, where its chat page goes)
WRAPPED = {('fragment_message_dk_group', 'container_fl')}
# sections the code hides as one, with the views they hold (NewsSearchActivity hides hot_ll, the hot words, while
# the results show; the hot words' state frame fills the section, not the screen)
INSIDE = {('activity_news_search', 'hot_title_tv'): ['hot_ll'], ('activity_news_search', 'hot_rfl'): ['hot_ll']}
# DKLiveActivity hands its player box (dk_live_player_layout) to VideoPlayerHolder, which binds its views in it
INSIDE.update({('activity_dklive', i): ['dk_live_player_layout'] for i in (
    'danmaku_view dk_live_anim_web_view dk_live_cover_iv dk_live_player_back_btn dk_live_player_bottom_layout '
    'dk_live_player_current_time_tv dk_live_player_enlarge_btn dk_live_player_forward_btn dk_live_player_living_tv '
    'dk_live_player_loading_layout dk_live_player_max_time_tv dk_live_player_play_btn dk_live_player_seek_bar '
    'dk_live_player_share_btn dk_live_player_side_btn_layout dk_live_player_switch_media_btn dk_live_player_title_tv '
    'dk_live_player_top_layout dk_live_player_user_count_tv dk_live_switch_anim_btn dk_live_tel_expert_tv '
    'dk_live_video_view dk_red_layout full_screen_danmaku_btn full_screen_edit_edt full_screen_edit_layout '
    'full_screen_face_btn full_screen_face_layout full_screen_face_pager full_screen_guess_layout full_screen_img_btn '
    'full_screen_indicator_layout full_screen_prop_btn hot_word_tv red_money_count_tv red_people_count_tv '
    'dk_player_top_layout dk_player_bottom_layout').split()})
# the live room chat list's sign-in tip (ChatListFragment shows it to visitors only) holds its 登录 button
INSIDE[('fragment_dk_chat_list_new', 'login_btn')] = ['login_tip_layout']
ATTRS[('fragment_dk_chat_list_new', 'login_tip_layout')] = {'visibility': 'gone'}
# a live room's 主播间 and 红包区 (DKMainRoomFragment, DKChatRoomFragment) show their sign-in tip to visitors only: the tip's
# words and its 登录 button stand in it
INSIDE.update({('fragment_dk_chat_room', i): ['dk_chat_room_login_tip_layout'] for i in ('dk_chat_room_login_tip_tv', 'dk_chat_room_login_btn')})
ATTRS[('fragment_dk_chat_room', 'dk_chat_room_login_tip_layout')] = {'visibility': 'gone'}
# a chat row's red packet (kind 1) is its red_packet_layout block, shown with its two lines and tapped to grab it
INSIDE.update({('item_dk_chat_' + r, i): ['red_packet_layout'] for r in ('normal', 'admin', 'expert', 'my') for i in ('red_desc1_tv', 'red_desc2_tv')})
# and its text is in its bubble, content_layout, tapped for the message's actions (reply, report, copy)
INSIDE.update({('item_dk_chat_' + r, i): ['content_layout'] for r in ('normal', 'admin', 'expert', 'my') for i in ('contentTv', 'content_tv')})
# its face panel (dk_chat_room_face_layout, shown by the face button) holds the face pages and their dots, one panel high,
# in each layout the editor binds (the live room, a match's page and its chat tabs, where the props list beside the chat
# takes its content's height as in the live room)
for lay in ('activity_dklive', 'fragment_match_info', 'fragment_match_score_chat', 'fragment_score_chat'):
    INSIDE.update({(lay, i): ['dk_chat_room_face_layout'] for i in ('dk_chat_room_face_pager', 'dk_chat_room_face_indicator_layout')})
    ATTRS[(lay, 'dk_chat_room_face_layout')] = {'visibility': 'gone'}
    HEIGHTS[(lay, 'dk_chat_room_face_pager')] = '160dp'
    HEIGHTS[(lay, 'show_prop_rv')] = 'wrap_content'
# a match's chat tab (MatchScoreChatFragment) binds the editor on its page but shows it in chat_input_layout, which it hides
# where the match's page holds the input (shouldHideInput): the editor's views stand in that frame, in one box
INSIDE.update({('fragment_match_score_chat', i): ['chat_input_layout'] for i in (
    'dk_chat_room_edit_edt dk_chat_room_edit_iv dk_chat_room_face_layout dk_chat_room_audio_record_btn dk_chat_room_prop_iv '
    'dk_chat_room_bottom_face_btn').split()})
BOXED = {('fragment_match_score_chat', 'chat_input_layout')}   # frames that hold the views INSIDE names in one box
INSIDE.update({('activity_dklive', i): ['dk_live_red_packet_layout'] for i in (   # DkRedPacketManager's root
    'dk_live_red_packet_count_layout dk_live_red_packet_grab_tv dk_live_red_packet_label_iv dk_live_red_packet_money_tv '
    'dk_live_red_packet_people_tv').split()})
# the live room's like bar (dk_live_like_team_layout, shown for a match) holds the two ratio views that
# DKLiveActivity.updateLikeRatio weights side by side
INSIDE.update({('activity_dklive', i): ['dk_live_like_team_layout'] for i in ('host_ratio_view', 'against_ratio_view')})
ATTRS[('activity_dklive', 'dk_live_like_team_layout')] = {'orientation': 'horizontal'}
# the common list page's pull-to-refresh frames hold their lists (the VIP pick lists use the second pair)
INSIDE.update({('fragment_common_list', 'list_rv'): ['refresh_layout'], ('fragment_common_list', 'mListRv'): ['mSwipeRefreshLayout']})
FILLED = {('fragment_common_list', 'refresh_layout')}   # the first frame takes the rest of the page, the second its list's height
# the team page (ballTeamDetailActivity): the pull-to-refresh frame holds the coordinator, which holds the header bar
# (team image, name, tabs) and the tabs' pager below it
INSIDE[('activity_ball_team_detail', 'play_info_coordinator_layout')] = ['m_ptr_frame']
INSIDE.update({('activity_ball_team_detail', i): ['play_info_coordinator_layout'] for i in ('player_info_app_bar_layout', 'm_view_pager')})
INSIDE.update({('activity_ball_team_detail', i): ['player_info_app_bar_layout'] for i in ('item_image', 'tv_team_name', 'tablayout')})
APP_ATTRS[('activity_ball_team_detail', 'm_view_pager')] = {'layout_behavior': '@string/appbar_scrolling_view_behavior'}
# DkChatFragment sets scroll flags on its video box as a child of the header bar (setVideoScrollFlags)
INSIDE[('fragment_message_dk_chat', 'video_container_fl')] = ['bar_layout']
INSIDE[('fragment_message_dk_chat', 'login_btn')] = ['login_tip_ll']   # the sign-in tip leaves with its button
# BstProductInfoActivity binds its header's views through a holder on its head view (product_head_view)
INSIDE.update({('activity_bst_product_info', i): ['product_head_view'] for i in (
    'set_msg_ll tv_take imag_set_msg receive_msg_tv set_img_line gold_iv hot_tv is_bk_tv recommend_expert_grade_tv '
    'week_win_view week_view_one up_week_win_tv week_win_tv winning_layout add_winning_view winning_tv goodat_tv '
    'li_money productImage tv_productIntroduce tv_attionCount tv_title li_bnt_notice li_bnt_notice_second').split()})
# the product page's group card (ProductDetailHeadAdapter): group_cv, hidden for a product without groups or fields,
# holds the tabs, the field grid and the shown group (group_content_rl, hidden until a group has an item) with its 购买
INSIDE[('view_product_detail_head', 'group_ll')] = ['group_cv']
INSIDE.update({('view_product_detail_head', i): ['group_ll'] for i in ('group_rv', 'group_content_rl', 'field_rv')})
INSIDE.update({('view_product_detail_head', i): ['group_content_rl'] for i in (
    'group_img_iv group_name_tv group_price_tv group_ori_price_tv group_buy_tv group_left_tv heat_ll').split()})
INSIDE[('view_product_detail_head', 'heat_tv')] = ['heat_ll']
# the title bar's buttons hold what they show (AbstractActivity listens on RightText_Abstract, sets 切换 in RightTv_Abstract)
INSIDE.update({('act_abstract', i + '_Abstract'): [s + 'Text_Abstract'] for s in ('Left', 'Right') for i in (s + 'Img', s + 'Tv')})
INSIDE[('act_abstract', 'LeftImg_Abstract_text')] = ['LeftText_Abstract']
# 我的's balance blocks (MeIndexFragment) hold their names, tapped with them for the record
INSIDE.update({('fragment_me_index', b + '_name_tv'): [b + '_ll'] for b in ('v_coin', 'coupon')})
# clickable views the scan misses, which get a word (a holder's field given its listener: the 购买 of a product's message)
CLICKED = {('item_product_detail_tj_buy', 'buy_tv')}
# a chat message's action popup (ChatInfoActionPop gives its four texts their listener from local variables)
CLICKED.update(('pop_action_chat_info', i) for i in ('reply_tv', 'report_tv', 'copy_tv', 'share_tv'))
# views a class names (a case of its click handler, a call chained on a holder, a header holder's @OnClick) that stand
# in another layout it inflates (a list header, a row), not in this one, and views that a row's code never binds, which
# the scan gives it with the other rows of its adapter (an adapter that tells its rows apart by holder.getLayoutId()
# binds each row's views in that row only): left out of it
ELSEWHERE = {}
# views the code looks up through a chain the scan does not follow (a tab's custom view: tab.setCustomView(R.layout.
# view_hot_recommend_tab), then tab.getCustomView().findViewById(R.id.title_tv), the expert and hot recommend tabs)
HELD = {'view_hot_recommend_tab': (('title_tv', 'android.widget.TextView'), ('count_tv', 'android.widget.TextView'))}
# rows whose layouts an ItemLayoutProvider names apart from the adapter that binds them (FinanceProductsAdapter)
TV, IV = 'android.widget.TextView', 'android.widget.ImageView'
HELD.update({'item_financeproducts_top': (('tv_title', TV), ('image_state', IV)),
             'item_financeproducts_content': (('rl_leftview', 'android.widget.RelativeLayout'),
                                              ('tv_rank', TV), ('img_rank', IV), ('img_productimg', IV), ('tv_producttypename', TV),
                                              ('tv_productname', TV), ('tv_desc', TV), ('tv_raides_start', TV), ('tv_buyCount', TV),
                                              ('tv_score', TV))})
ROOT_IDS['item_financeproducts_content'] = 'll_view'
ROOT_IDS['item_match_guess_asia_and_big_small'] = 'match_guess_content_layout'   # MatchGuessAdapter's row opens the guess detail
ROOT_IDS['item_chatroomcontext'] = 'rl_view'   # ReviewAdapter's replay row is tapped on rl_view
ROOT_IDS['activity_news_list_single_left_iamge_item'] = 'news_container'   # a team's 动态 row opens its article on it
# follow lists' rows tapped on a box of their own (我的关注's 专家, ExpertAttentionDelegate's expert_attention_view; the follows
# page's 视频推介 and 球王达人, li_root): the box is the row, so a tap on the name or picture opens it
ROOT_IDS.update({'item_new_expert_attention': 'expert_attention_view', 'expertfm_item': 'li_root', 'cattlemanthere_item': 'li_root'})
# product and card rows of the same kind: the hot tab's packages (PkgHolder's item_ll), home's banner cards and ball-king
# card (root_fl), the products of the raiders and basketball lists (ExpertListAdapter2 and 3, re_root), the blueprint and
# scheme rows (item), a match's 达人 tips (GuessDRItemDelegate, root_rl)
ROOT_IDS.update({'item_home_hot_product_group': 'item_ll', 'item_home_hot_product_strategy': 'item_ll',
                 'item_home_page_banner_child': 'root_fl', 'item_home_page_king_guess': 'root_fl',
                 'winbo_raiders_insidetwo_item': 're_root', 'expertfmthere_item': 're_root', 'item_bst_new_blue_print': 'item',
                 'item_ball_king_guess_content': 'root_rl'})
# list rows of the ball-king, score, raiders and promotion pages tapped on a plain box of their own, which the generator
# made a word beside the row's views: the ranking rows (RankingAdapter's ranklist_layout), the week and month ranks
# (week_view_layout), a match's score rows (MatchScoresAdapter's and MatchScoresDelegate's score_layout), the raiders
# products (RaidersAdapter's raiders_view, RaidersItemDelegate's raiders_layout_view), linked raiders (link_viwe), good
# waves (ll_goodview), ball passes (ball_pass_view), free invites (free_info_view), VIP picks (vip_content_view),
# recommended experts (item_expert_layout), the ball-king menu (rl_goodballordfw), searched reviews and local videos
# (ll_root) and props (re_root)
ROOT_IDS.update({r: 'ranklist_layout' for r in ('item_rankinglist', 'item_rankinglist_top', 'item_rankinglist_win', 'item_rankinglist_wintwo')})
ROOT_IDS.update({r: 'raiders_view' for r in ('item_raides_one', 'item_raides_two', 'item_raides_three', 'item_raides_four')})
ROOT_IDS.update({r: 'score_layout' for r in ('item_score_context', 'item_score_context_style_two', 'item_score_data', 'item_user_score_context')})
ROOT_IDS.update({'item_week_month_rank': 'week_view_layout', 'item_raiders_item_view': 'raiders_layout_view', 'item_linkraiders': 'link_viwe',
                 'item_goodwave': 'll_goodview', 'item_ball_pass': 'ball_pass_view', 'item_free_invite': 'free_info_view',
                 'item_vip_content': 'vip_content_view', 'item_recommend_expert': 'item_expert_layout', 'menu_item': 'rl_goodballordfw',
                 'item_search_title': 'll_root', 'item_local_video': 'll_root', 'props_item': 're_root'})
# a live expert's page (ExpertLiveAdapter2): its video and picture rows are tapped on ll_view, its live rows on re_root
ROOT_IDS.update({'item_expertinfo_type_two': 'll_view', 'item_expertinfo_type_photo': 'll_view'})
# the hot match list's rows (HotMatchListItemDelegate) open their match on content_ll and follow it on attention_fl, which
# holds its star; the lottery schemes (SchemeLotteryItemDelegate) open on content_ll
ROOT_IDS.update({'item_hot_match_list': 'content_ll', 'item_lottery_scheme_list': 'content_ll'})
INSIDE[('item_hot_match_list', 'attention_iv')] = ['attention_fl']
# a home match row (MatchListItemDelegate) shows and hides its chosen expert, tapped for him, as expert_layout with his
# picture and name, and its labels in the tapped label_container_ll; a shared product's income (ShareIncomeDelegate) is
# income_ll with its title and sum
INSIDE.update({('item_home_match_list', i): ['expert_layout'] for i in ('expert_img_iv', 'expert_name_tv')})
INSIDE[('item_home_match_list', 'label_fl')] = ['label_container_ll']
INSIDE.update({('item_partner_profit_share', i): ['income_ll'] for i in ('income_title_tv', 'income_tv')})
# the 红包区 and match chat rows (DKChatRoomAdapter): a message's bubble dk_chat_room_content_layout, tapped for its actions,
# holds its text, picture, video and the message it replies to; a red packet's red_layout, tapped to grab it, its picture
# and two lines
for r in ('item_dk_chat_room', 'item_dk_chat_room_red_packet'):
    INSIDE.update({(r, i): ['dk_chat_room_content_layout'] for i in ('content_tv', 'img_iv', 'video_layout', 'reply_layout')})
    INSIDE.update({(r, i): ['reply_layout'] for i in ('reply_user_name_tv', 'reply_content_tv', 'reply_img_iv')})
    INSIDE.update({(r, i): ['video_layout'] for i in ('image_video_view', 'video_loading_pb', 'dk_chat_room_video_play_btn', 'video_lay_cover_iv')})
    INSIDE.update({(r, i): ['red_layout'] for i in ('red_packet_iv', 'red_desc_1_tv', 'red_desc_2_tv')})
    BOXED.add((r, 'red_layout'))
# a match guess's two answers (bst MatchGuessAdapter), each tapped on its answer box with its words and mark; the guess row's
# buy block (NewGuessAdapter's ll_buy) with its word; a league table's more row (ballMatchAdapter's li_root) with its arrow
INSIDE.update({('item_time_guess', i + n): ['answer%s_view' % n] for n in '12' for i in ('answer', 'compete_guess_answer')})
INSIDE[('item_new_guess', 'tv_buy')] = ['ll_buy']
ROOT_IDS['item_ball_match_more'] = 'li_root'
# a question row (QuestionListAdapter, QuestionCardAdapter, ExpertPromotionAdapter) shows its reply in one of two boxes, each
# tapped for the question: the paid one (ll_viewone) with its words, time, replier and price, the other (ll_viewtwo, in the
# card rows ll_view) with its words, replier and the reply's bubble ll_payview, tapped to play or pay, with its icon and words
for r in ('item_ask', 'item_listen', 'item_recommend_expert_list', 'item_expertpromotion_top'):
    two = 'll_viewtwo' if r == 'item_ask' else 'll_view'
    INSIDE.update({(r, i): [two] for i in ('tv_content', 'circleimage', 'tv_name', 'description', 'isAttention', 'll_payview')})
    INSIDE.update({(r, i): ['ll_payview'] for i in ('image_view', 'tv_play', 'freeSecond')})
    if two == 'll_viewtwo':
        INSIDE.update({(r, i): ['ll_viewone'] for i in ('textView', 'tv_time', 'head', 'name', 'tv_dsc', 'tv_price', 'isAttentionone')})
# a followed match's row (bst MatchScoresDelegate) opens the match on attention_match_view, which holds the match it shows
INSIDE.update({('item_match_list', i): ['attention_match_view'] for i in (
    'fleaguename_tv match_state_tv fstartdate_tv fteamhname_tv fteamaname_tv ball_tv image_left image_right').split()})
# the pack-win header's texts, set through its holder's chained helper calls (PackWinActivity.bindHeader)
HELD['pack_win_head'] = tuple((i, TV) for i in 'pack_win_tetle pack_win_countDesc tv_pack_desc win_price_desc buy_number_tv pack_win_head_cur'.split())
# a hand-change row's match header, bound by ChangeHandicapAdapter.HeaderVH from the row (before) or its title_rl (after)
HELD.update({r: (('left_divider', 'android.view.View'),) + tuple((i, TV) for i in 'start_time_tv league_tv home_team_name_tv title_score_tv away_team_name_tv'.split())
             for r in ('item_change_handicap_match_before', 'item_change_handicap_match_after')})
INSIDE.update({(r, i): ['title_rl'] for r in ('item_change_handicap_match_before', 'item_change_handicap_match_after')
               for i in 'left_divider start_time_tv league_tv home_team_name_tv title_score_tv away_team_name_tv'.split()})
# a product row of the SMS settings, bound through SettingMessageAdapter's chained holder calls
HELD['addview_referral_set_listitem'] = (('gold_tv', TV), ('tv_productname', TV), ('ratingBar', 'android.widget.RatingBar'))
# a group row of the SMS settings, named through the same chained holder calls
HELD['addview_referral_set_listtwo_item'] = (('tv_productname', TV),)
# the ball-king home's rows, named by UserCenterLayoutProvider apart from UserCenterAdapter that binds them
HELD['item_new_user_top'] = tuple((i, TV) for i in 'winningprobability_tv weekwinning_tv winCount_tv'.split())
HELD['item_new_user_center'] = tuple((i, TV) for i in 'tv_title_date tv_buy_notice profit_tv documentary_tv tv_content Analysis_tv'.split()) + (
    ('re_title', 'android.widget.RelativeLayout'), ('re_action_buy', 'android.widget.RelativeLayout'), ('iv_win', IV),
    ('listview', 'com.lansator.sportsapp.widget.MyListView'))
# a tip row's copy (UserCenterAdapter, 跟单 on a member's home, OtherUserCenterActivity) reads 跟单
ATTRS[('item_new_user_center', 'documentary_tv')] = {'text': '跟单'}
HELD['item_new_guess'] = tuple((i, TV) for i in ('new_guess_win_rate_tv new_guess_match_tv new_guess_buy_tv new_guess_new_count_tv '
                                                   'new_guess_price_tv new_guess_speciality_tv new_guess_name_tv').split()) + tuple(
    (i, IV) for i in 'new_guess_img_iv new_guess_level_iv'.split()) + tuple(
    (i, 'android.widget.LinearLayout') for i in 'new_guess_ll new_guess_buy_layout new_guess_new_count_layout'.split())
# the live expert page's header row, filled through the holder ExpertLiveAdapter2 hands back (ExpertLiveinfoActivity.bindInfo)
HELD['expertinfo_head'] = tuple((i, TV) for i in 'tv_live_count tv_attention_count tv_fans_count'.split()) + tuple(
    (i, IV) for i in 'iv_edit_desc iv_headview imge_vip'.split()) + (('title_layout', 'android.view.View'),)
# sign-in, settings, home header, profile: controls that the code listens on through a variable
# the sign-in tabs (AccountLoginFragment, PhoneLoginFragment): 忘记密码 opens the reset, phone_login_tv asks for the one-key
# sign-in, the Weibo and Alipay pictures sign in with their platforms
LABELS.update({('fragment_login_by_account', 'forget_tv'): '忘记密码', ('fragment_login_by_phone', 'phone_login_tv'): '一键登录',
               ('fragment_login_by_phone', 'll_sina'): '微博', ('fragment_login_by_phone', 'll_ali'): '支付宝'})
# the other sign-in screens' platform pictures (HideLoginActivity, LoginNewActivity: nothing starts them)
LABELS.update({('activity_hide_login', 'we_chat_iv'): '微信', ('activity_hide_login', 'sina_iv'): '微博',
               ('activity_new_login', 'wx_iv'): '微信', ('activity_new_login', 'sina_iv'): '微博'})
# the settings page of route 1300 (SettingsActivity): rl_update checks for an update, rl_feedback opens the feedback, rl_about
# the language page and rl_help flips the recommendation sound, whose icon (sound_state) it holds
LABELS.update({('activity_settings', 'rl_update'): '检查更新', ('activity_settings', 'rl_feedback'): '意见反馈',
               ('activity_settings', 'rl_about'): '语言设置', ('activity_settings', 'rl_help'): '推介提示音'})
INSIDE[('activity_settings', 'sound_state')] = ['rl_help']
# the language page (LanguageSettingsActivity): each row holds its mark and names its language
INSIDE.update({('activity_languagesettings', 'cb_jtzw'): ['ll_jtzw'], ('activity_languagesettings', 'cb_ftyy'): ['ll_ftyy']})
LABELS.update({('activity_languagesettings', 'll_jtzw'): '简体中文', ('activity_languagesettings', 'll_ftyy'): '繁體中文'})
# home's header (header_fl, tapped for the drawer) holds the avatar with its red dot, head box and theme (the sports
# HomeActivity's menu_header_*, header_head_box_*; the course HomeActivity's user_header_iv, header_red_dot_view)
INSIDE.update({('activity_home', i): ['header_fl'] for i in (
    'menu_header_head_iv menu_header_red_dot_view header_head_box_iv header_head_box_tv user_header_iv header_red_dot_view').split()})
ATTRS[('activity_home', 'menu_header_head_iv')] = {'contentDescription': '头像'}   # the sports home's avatar, tapped by its word
# the drawer's avatar (HomeNewMenuFragment's head_icon_fl holds the head_icon_iv the code loads, so the frame and its course
# copy named by number show no word of their own) and the course 我的 header's pictures (MeIndexHeaderItemDelegate loads
# them); each opens the profile or the sign-in
ATTRS[('fragment_home_new_menu', 'head_icon_iv')] = {'contentDescription': '头像'}
LABELS.update({('fragment_home_new_menu', 'head_icon_fl'): '', ('item_me_index_header', 'head_icon_iv'): '头像',
               ('item_me_index_header', 'grade_iv'): '等级'})
# my profile (UserInfoActivity, route 5008): the intro's row holds the intro
INSIDE[('activity_user_info', 'simple_intro_tv')] = ['simple_info_ll']
# 邀请好友 (InvitationFragment, route 1102): the invitee count opens the invitees, a hit guess's product card opens its product
INSIDE[('fragment_invitation', 'invite_num_tv')] = ['invitation_num_layout']
INSIDE.update({('fragment_invitation', i): ['guess_correct_tj_layout'] for i in (
    'product_img_iv product_name_tv product_type_tv product_match_tv product_recommend_tv tj_correct_iv').split()})
# NewAttentionSettingsFragment's handler compares 简体 and 繁体, which are the language popup's (pop_new_attention_smg)
ELSEWHERE['fragment_new_attention_settings'] = ['set_simple', 'set_complex']
# shop, 大咖聊, expert ranking, member homes, cooperation: controls that the code listens on through a variable
# the goods page's buttons (GoodsDetailActivity): 加入购物车 adds the product to the member's cart, 购物车 opens the cart
LABELS.update({('activity_goodsdetail', 'btn_addcart'): '加入购物车', ('activity_goodsdetail', 'btn_cart'): '购物车'})
# the shop tab's user picture (GoodsPageFragment; its EmptyClickListener does nothing) is named by what it shows
LABELS[('activity_goods', 'ib_user')] = '用户'
# the shop home's cards (GoodsPlatesAdapter.bindFullProduct, bindCompactProduct): each card's box, tapped for its product,
# holds the card's title, code, price, hot badge and picture (a RelativeLayout's in one box); the plate's section (li_type_one,
# li_type_two, shown once the plate has its products) holds its cards
PLATE_CARDS = {'li_one_layout_type_one': 'tv_ftitle_left tv_code_left tv_fsaleprice_left tv_hot_left iv_type_one_one',
               'li_two_layout_type_one': 'tv_ftitle_right tv_code_right tv_fsaleprice_right tv_hot_right iv_type_one_two',
               'li_one_layout_type_two': 'tv_one_ftitle_type_two tv_one_code_type_two tv_one_fsaleprice_type_two tv_one_hot_type_two iv_one_img_type_two',
               'li_two_layout_type_two': 'tv_two_ftitle_type_two tv_two_code_type_two tv_two_fsaleprice_type_two tv_two_hot_type_two iv_two_img_type_two'}
PLATE_CARDS.update({'re_%s_layout_type_one' % n: 'tv_ftitle_type_one_%s iv_type_one_%s tv_fsaleprice_%s' % (n, n, n) for n in ('three', 'four', 'five', 'six')})
PLATE_CARDS.update({'re_%s_layout_type_two' % n: 'tv_%s_ftitle_type_two iv_%s_img_type_two tv_%s_fsaleprice_type_two' % (n, n, n) for n in ('three', 'four')})
for lay in ('activity_goods_plates_producte_type_one', 'activity_goods_plates_producte_type_two'):
    for card, views in PLATE_CARDS.items():
        INSIDE.update({(lay, i): [card] for i in views.split()})
        INSIDE[(lay, card)] = ['li_type_' + card.rsplit('_', 1)[1]]
        if card.startswith('re_'):
            BOXED.add((lay, card))
# the expert product page's bargain row (BstProductDetailActivity.updateBargainView, hidden without a bargain): bargain_get_ll,
# tapped to share for the bargain, holds the status it shows (砍价免费领取, 减免nV); the row holds it, its line and 免费领取更多.
# The page's service picture opens the chat with the service (联系客服)
INSIDE[('act_product_detail', 'bargain_status_tv')] = ['bargain_get_ll']
INSIDE.update({('act_product_detail', i): ['bargain_ll'] for i in ('bargain_desc_tv', 'bargain_more_tv', 'bargain_get_ll')})
LABELS[('act_product_detail', 'service_iv')] = '客服'
# 大咖聊 (DkChatFragment): the box that opens the product picker shows 选择产品 in its select_tj_tv, which the code never
# writes; the hot line's box dials it, the FAQ's opens it, the heart sends a like
ATTRS[('fragment_message_dk_chat', 'select_tj_tv')] = {'text': '选择产品'}
LABELS.update({('fragment_message_dk_chat', 'tell_ll'): '热线', ('fragment_message_dk_chat', 'question_ll'): '常见问题',
               ('fragment_message_dk_chat', 'love_iv'): '点赞'})
# the shipping addresses' box that opens the editor for a new address (GoodsShoppingAddressActivity), and a cart row's check
# box (ShoppingCartAdapter2's ll_check, which flips the row's check) holding its check
LABELS[('activity_goodsshoppingaddress', 'll_addaddress')] = '新增地址'
INSIDE[('activity_goodsshoppingcart_item', 'cb_ischecked')] = ['ll_check']
LABELS[('activity_search_message', 'iv_return')] = '返回'   # SearchMessageActivity's back picture closes the screen
# an expert rank kind's second tab (ExpertRankKindFragment) lists the profit ranking (TYPE_PROFIT) and reads 盈利; the
# rate kind writes 周盈利率 over it
LABELS[('fragment_expert_rank_kind', 'rate_tv')] = '盈利'
# the member homes' page-level copy of the tip rows' 跟单 (OtherUserCenterActivity, NewUserCenterActivity): nothing listens
# on it there, so it shows no word (the rows' 跟单 works)
LABELS.update({(lay, 'documentary_tv'): '' for lay in ('act_other_usercenter', 'act_new_usercenter')})
# 关联商家's button (CooperationActivity) binds the member to the picked merchant once he confirms; a merchant's row marks
# the member's own (CooperationAdapter shows related_caidian_tv, which it never writes, for it)
LABELS[('activity_cooperation', 'cooperation_relate_btn')] = '关联'
ATTRS[('item_cooperation_list', 'related_caidian_tv')] = {'text': '已关联'}
# other act_/activity_/add/camera/check/dialog/expert/fm layouts: controls that the code listens on through a variable
# the linked raiders' header (LinkRaidersActivity binds it through headerHelper's chained calls): its 购买 button li_money
# holds the button's title and subtitle, its SMS box set_msg_ll its icon, line and words; the page holds none of them
HELD['add_linkraiders_headerview'] = (('li_money', 'android.widget.LinearLayout'),) + tuple((i, TV) for i in (
    'li_bnt_notice li_bnt_notice_second link_raiders_name buyCount_tv link_raiders_score_tv tv_productIntroduce').split())
INSIDE.update({('add_linkraiders_headerview', i): ['li_money'] for i in ('li_bnt_notice', 'li_bnt_notice_second')})
INSIDE.update({('add_linkraiders_headerview', i): ['set_msg_ll'] for i in ('imag_set_msg', 'set_img_line', 'receive_msg_tv')})
ELSEWHERE['act_linkraiders'] = ('li_money set_msg_ll item_link_buy_state_tv li_bnt_notice li_bnt_notice_second link_raiders_name '
                                'buyCount_tv link_raiders_score_tv tv_productIntroduce').split()
# the old product page's header (BstProductInfoActivity; nothing starts it) the same way, and its remind button 关注
INSIDE.update({('activity_bst_product_info', i): ['li_money'] for i in ('li_bnt_notice', 'li_bnt_notice_second')})
INSIDE.update({('activity_bst_product_info', i): ['set_msg_ll'] for i in ('imag_set_msg', 'set_img_line', 'receive_msg_tv')})
LABELS[('activity_bst_product_info', 'tv_take')] = '关注'
CLICKED.add(('activity_bst_product_info', 'tv_take'))
# a question's header (QuestionDetailActivity.HeaderHolder, view_question_detail_header) holds its play, tip, like, comment
# and expert controls; the header of an expert's live page (ExpertLiveAdapter2's expertinfo_head, filled by
# ExpertLiveinfoActivity.bindInfo) its counts, picture, edit and back (title_layout, which finishes the page); the
# user account's footer (item_user_center_footer) its 更多; the master's header (activity_cattle_produch_head) its
# follow, like, 提现, signature, exchange and articles: none stands on the page itself
ELSEWHERE['activity_ask_detail'] = ('question_detail_play_tv question_detail_tip_btn question_detail_like_count_tv '
                                    'question_detail_comment_btn question_detail_expert_avatar_iv').split()
ELSEWHERE['activity_expertinfo'] = ('title_layout iv_edit_desc iv_headview tv_expert_name tv_live_count tv_attention_count '
                                    'tv_fans_count imge_vip iv_pic').split()
ELSEWHERE['expertinfo_head'] = ['ll_view']   # the video and picture rows' box (item_expertinfo_type_two/photo)
LABELS[('expertinfo_head', 'title_layout')] = '返回'
VIEW_TYPES[('expertinfo_head', 'title_layout')] = TV
CLICKED.update({('expertinfo_head', 'title_layout'), ('expertinfo_head', 'iv_edit_desc')})
ELSEWHERE['activity_user_account'] = ['load_more_tv']
ELSEWHERE['activity_cattle_product_info'] = 'rl_take rl_like iv_money iv_productIntroduce tv_change tv_writings'.split()
# the master's header words (CattleManProductInfoActivity, MyCattleManProductInfoActivity): 提现 opens the cash-out, the
# exchange dialog is V币兑换, the box shows the win rate to others, the pen edits the signature
for lay in ('activity_cattle_produch_head', 'activity_cattle_produch_myhead'):
    LABELS.update({(lay, 'iv_money'): '提现', (lay, 'tv_change'): 'V币兑换', (lay, 'rb_show_data'): '显示胜率',
                   (lay, 'iv_productIntroduce'): '修改签名'})
LABELS[('check_v_currency_dialog_view', 'tv_v_change')] = ''   # the sum AmountTextWatcher writes as the user types
# the live room (DKLiveActivity, VideoPlayerHolder, DKChatEditorManager, PushProductBanner): the pay bar holds its price;
# the player's buttons step back a media, go full screen, switch audio and video, toggle the danmaku; the red packets'
# map page, the title bar's back, the chat's picture chooser, the pushed product's 查看
INSIDE[('activity_dklive', 'price_tv')] = ['pay_ll']
LABELS.update({('activity_dklive', i): w for i, w in (
    ('dk_live_player_forward_btn', '上一个'), ('dk_live_player_enlarge_btn', '全屏'), ('dk_live_player_switch_media_btn', '切换音视频'),
    ('full_screen_danmaku_btn', '弹幕'), ('dk_live_red_packet_map_iv', '红包地图'), ('title_holder_iv', '返回'),
    ('pay_nav_iv', '返回'), ('dk_chat_room_edit_iv', '图片'), ('dk_live_cover_iv', '封面'), ('check_tv', '查看'))})
# the live list's back box, the share promotion dialog's backdrop (a dim area that closes it)
LABELS[('activity_live_list', 're_back')] = '返回'
FILLED.add(('dialog_user_share_promotion', 'dialog_bg_view'))
ATTRS[('dialog_user_share_promotion', 'dialog_bg_view')] = {'background': '#80000000'}
# the SMS settings' boxes (SettingMessageAdapter, BstSettingMessageFragment) show their words: a product's 推介提醒 and 短信接收
# (the SMS delivery it asks to turn on), a group's 订阅 (its attention) and 短信接收; each row layout holds its own pair
LABELS.update({('addview_referral_set_listitem', 'promotion_box'): '推介提醒', ('addview_referral_set_listitem', 'subscribe_box'): '短信接收',
               ('addview_referral_set_listtwo_item', 'promotion_box_two'): '订阅',
               ('addview_referral_set_listtwo_item', 'subscribe_box_two'): '短信接收'})
CLICKED.update((lay, i) for lay in ('addview_referral_set_listitem', 'addview_referral_set_listtwo_item') for i in (
    'promotion_box', 'subscribe_box', 'promotion_box_two', 'subscribe_box_two'))
ELSEWHERE['addview_referral_set_listitem'] = ['promotion_box_two', 'subscribe_box_two']
ELSEWHERE['addview_referral_set_listtwo_item'] = ['promotion_box', 'subscribe_box']
# the real-time guess rows (RealTimeGuessAdapter, whose RealTimeLayoutProvider names them): a bet row (item_realtimeguess)
# folds on its title bar rl_top_view, shows its masters' tips in rl_view and bets on its two or three cells; a six-cell
# row (item_realtimeguessone); add_item_realtimeview is only a master's picture in the tips strip
ELSEWHERE['add_item_realtimeview'] = [i for i in (
    'tv_content rl_view realtime_promotion_tv realtime_add_view_ll realtime_home_team realtime_guess_llview realtime_visiting_team '
    'realtime_home_team_tv realtime_dataOdds_tv realtime_visiting_team_tv realtime_visiting_dataOdds_tv realtime_guess_center_tv '
    'real_guess_centenr_oddsdata_tv realtime_home_team_image realtime_visiting_team_image realtime_guess_center_image bst_state '
    'realtime_titel realtime_bet_describe realtime_guess_up_down_one conten_view rl_top_view realtime_guess_left_line '
    'realtime_guess_support_view realtime_guess_lefttop_tv realtime_guess_realtimecentertop_tv realtime_guess_realtimerighttop_tv '
    'realtime_guess_bottomleft_tv realtime_guess_realtimecenterbottom_tv realtime_guess_bottomright_tv realtime_guess_lefttop_image '
    'realtime_guess_realtimecentertop_image realtime_guess_realtimerighttop_image realtime_guess_bottomleft_image '
    'realtime_guess_realtimecenterbottom_image realtime_guess_bottomright_image realtime_titel_info_tv realtime_guess_up_down '
    'realtime_guess_bottomone realtime_guess_bottomtwo question_haerd image_guest_team realtime_hometeam_tv guest_team_tv '
    'halfcourtScore_tv realtime_matchname_tv realtime_matchtime_tv realtime_score_tv realtime_topleft_image CircleProgressView').split()]
LL, VW = 'android.widget.LinearLayout', 'android.view.View'
RT_CELLS = {'realtime_home_team': ('realtime_home_team_tv', 'realtime_dataOdds_tv', 'realtime_home_team_image'),
            'realtime_guess_llview': ('realtime_guess_center_tv', 'real_guess_centenr_oddsdata_tv', 'realtime_guess_center_image'),
            'realtime_visiting_team': ('realtime_visiting_team_tv', 'realtime_visiting_dataOdds_tv', 'realtime_visiting_team_image')}
HELD['item_realtimeguess'] = tuple((i, LL) for i in 'rl_top_view rl_view realtime_add_view_ll conten_view'.split()) + tuple(
    (i, TV) for i in 'realtime_titel realtime_bet_describe bst_state realtime_promotion_tv'.split()) + (
    ('realtime_guess_up_down_one', IV),) + tuple((c, LL) for c in RT_CELLS) + tuple(
    (i, TV if i.endswith('_tv') else IV) for c in RT_CELLS.values() for i in c) + tuple(
    (i, VW) for i in ('realtime_guess_left_line', 'realtime_guess_support_view'))
INSIDE.update({('item_realtimeguess', i): ['rl_top_view'] for i in ('realtime_titel', 'realtime_bet_describe', 'bst_state', 'realtime_guess_up_down_one')})
INSIDE.update({('item_realtimeguess', i): ['rl_view'] for i in ('realtime_promotion_tv', 'realtime_add_view_ll')})
INSIDE.update({('item_realtimeguess', c): ['conten_view'] for c in tuple(RT_CELLS) + ('realtime_guess_left_line', 'realtime_guess_support_view')})
INSIDE.update({('item_realtimeguess', i): [c] for c, held in RT_CELLS.items() for i in held})
ATTRS[('item_realtimeguess', 'conten_view')] = {'orientation': 'horizontal'}
ATTRS.update({('item_realtimeguess', c): {'layout_weight': '1'} for c in RT_CELLS})   # the cells share the row
RT_SIX = ('realtime_guess_lefttop', 'realtime_guess_realtimecentertop', 'realtime_guess_realtimerighttop', 'realtime_guess_bottomleft',
          'realtime_guess_realtimecenterbottom', 'realtime_guess_bottomright')
HELD['item_realtimeguessone'] = tuple((i, TV) for i in ('realtime_titel', 'realtime_titel_info_tv', 'bst_state')) + (
    ('realtime_guess_up_down', IV), ('realtime_guess_bottomone', VW), ('realtime_guess_bottomtwo', VW)) + tuple(
    (c + '_tv', TV) for c in RT_SIX) + tuple((c + '_image', IV) for c in RT_SIX)
# the words of the question pages' controls (MyquestionActivity's fragments and ConsultQuestionHolder; nothing starts that
# screen): answer, comment (InputPopWin), play, pay, tip; 我要提问 goes to the ask page
for lay in ('fm_userquestion', 'fm_noconsult', 'fm_sharerecord'):
    LABELS.update({(lay, i): w for i, w in (
        ('question_no_reply_answer_tv', '回答'), ('question_no_reply_comment_btn', '评论'), ('question_reply_comment_btn', '评论'),
        ('question_reply_video_play_btn', '播放'), ('question_reply_audio_play_iv', '播放'), ('question_reply_audio_pay_iv', '支付'),
        ('question_reply_tip_btn', '打赏'))})
LABELS[('fm_userquestion', 'tv_question_start')] = '我要提问'
LABELS[('add_haerd_userquestion', 'tv_gratuity')] = '打赏'
ELSEWHERE['fm_userquestion'] = ['tv_gratuity', 'tv_gossi']   # the header's (add_haerd_userquestion)
# PopupUtil's menu (home_popup): 创建直播 opens CreateLiveActivity, tv_six closes the menu; the photo picker's album entry
# (camera_popup)
LABELS.update({('home_popup', 'tv_one_insert'): '创建直播', ('home_popup', 'tv_six'): '取消', ('camera_popup', 'tv_Photo'): '相册'})
# pictures and words the handlers name: the promotion's discount help, a match's support votes, the masters' referral 购买
# and product, the comment pages' 发表评论, cash-out's 提现 and its reward tips, a week step, the news' comments, the red
# packet's free tips, the splash's start picture, the home page's red packets, filter and dates, the guess page's back,
# rules and filter, the camera switch, a video's share, the experts' monthly plans, the packages' 购买
LABELS.update({(lay, i): w for lay, i, w in (
    ('act_publishpromotion', 'image_so', '说明'), ('act_teamagainst', 'img_praise', '支持主队'), ('act_teamagainst', 'img_nopraise', '支持客队'),
    ('activity_bst_referalsquare_child', 'iv_buyref', '购买'), ('activity_bstmatchreferrallist', 'btn_mr_fbz', '购买'),
    ('activity_bstmatchreferrallist', 'iv_productimg', '产品详情'), ('activity_bstmatchreferrallist_item', 'btn_item_fbz', '购买'),
    ('activity_commentlist', 'tv_fbpl', '发表评论'), ('activity_money_checkout', 'tv_new_checkout', '提现'),
    ('activity_money_checkout', 'money_checkout_tips_iv', '打赏'), ('activity_financial_report', 'prev_week_iv', '上一周'),
    ('activity_financial_report', 'next_week_iv', '下一周'), ('activity_newsdetail', 'ivTell', '评论'),
    ('activity_newsdetail', 'tvTell', '写评论'), ('activity_newsdetail', 'tvTellNum', ''), ('activity_reply_list', 'tv_tell', '写评论'),
    ('activity_red_detail', 'free_img_iv', '免费推荐'), ('activity_splash', 'splash_iv', '启动图'),
    ('activity_honepage', 'image_redpage', '红包'), ('activity_honepage', 'image_right', '筛选'), ('activity_honepage', 'image_righttwo', '日期'),
    ('activity_match_guess', 'match_guess_back_btn', '返回'), ('activity_match_guess', 'match_guess_help_btn', '竞猜规则'),
    ('activity_match_guess', 'match_guess_filter_btn', '筛选'), ('activity_record_media', 'switch_camera_ibtn', '切换摄像头'),
    ('activity_video_evvevel', 'bottom_view_right_share', '分享'), ('activity_expertinfo', 'imag_top', '回到顶部'),
    ('dialog_expert', 'tv_monthlysubscription', '包月'), ('dialog_expertinfo', 'tv_monthly', '包月'),
    ('dialog_grab_red_package', 'free_recommend_tv', '免费推荐'), ('dialog_grab_red_package_failure', 'free_recommend_tv', '免费推荐'),
    ('dialog_grab_red_package', 'open_red_package_iv', '拆红包'), ('dialog_grab_red_package_failure', 'open_red_package_iv', '拆红包'),
    ('expertfmthere_item', 'tv_take', '购买'),
    ('activity_expert_detail', 'input_tv', ''), ('activity_bst_financial_detail_list', 'btn_top', '回到顶部'))})
# the SMS, remind and charge settings' choices (BstReferralSetFragment's tabs, ReferralSquareAdapter): the code gives each
# tab's choices other values and names none of them
LABELS.update({('activity_bst_referral_set_listitem', 'radio%d' % k): w for k, w in zip(range(1, 5), ('选项一', '选项二', '选项三', '选项四'))})
# other fragment_ layouts: controls that the code listens on through a variable
# boxes that hold the row they open: a column's author (ColumnDetailFragment's expert_layout, his page), the live room's
# two teams (SelectTeamDialog: logo and name, tapped to like that side), a master analysis's author (user_ll: picture,
# name, form; MasterUserHolder binds them), the VIP page's member (NewVipFragment's user_info_layout: 我的 or sign-in),
# the pay sheet's recharge row (PaymentOptionDialogFragment writes its title and words), 三红's pay button (RealSuccessFragment
# writes its titles), the 达人预测 page's two ranks (MasterIndexFragment: title, heads and tips open the ranking)
INSIDE.update({('fragment_column_detail', i): ['expert_layout'] for i in ('expert_avatar_iv', 'expert_name_tv')})
INSIDE.update({('fragment_dk_selected_team', 'dk_select_team_%s_%s' % (s, i)): ['dk_select_team_%s_layout' % s]
               for s in ('left', 'right') for i in ('logo_iv', 'name_tv')})
INSIDE.update({('fragment_master_analysis_detail', i): ['user_ll'] for i in ('img_iv', 'name_tv', 'near_ll', 'trend_view')})
INSIDE.update({('fragment_new_vip', i): ['user_info_layout'] for i in ('head_icon_iv', 'grade_iv', 'nickname_tv', 'id_tv')})
INSIDE.update({('fragment_payment_option_dialog', i): ['recharge_ll'] for i in ('recharge_title_tv', 'recharge_desc_tv')})
INSIDE.update({('fragment_red_three', i): ['pay_ll'] for i in ('pay_main_title_tv', 'pay_sub_title_tv')})
INSIDE.update({('fragment_master_index', '%s_%s' % (s, i)): ['%s_ll' % s] for s in ('red', 'win') for i in ('name_tv', 'rv', 'tips_tv')})
ATTRS.update({('fragment_master_index', 'red_name_tv'): {'text': '红人榜'}, ('fragment_master_index', 'win_name_tv'): {'text': '连红榜'}})
# a home channel's new products (HomePageFragment, HomeHotFragment): their title row, tapped to open or close the strip,
# holds its title and the count the code writes; the live page's more experts (ExpertPageTabFM's li_more) its arrow and word
ATTRS[('fragment_home_page', 'title_tv')] = {'text': '新品'}
INSIDE.update({('fragment_home_page', i): ['title_root_rl'] for i in ('title_tv', 'new_tv')})
INSIDE.update({('fragment_expert_page_tab', i): ['li_more'] for i in ('iv_more', 'tv_text_more')})
ATTRS[('fragment_expert_page_tab', 'tv_text_more')] = {'text': '更多'}
# the coupons' redeem box (CouponListFragment hides promo_ll when picking a coupon) holds its code and its 兑换
INSIDE.update({('fragment_user_coupon', i): ['promo_ll'] for i in ('promo_edt', 'promo_tv')})
# the words of what the handlers do, where the id's own read otherwise: a group buy's tip link, fold and start (拼单),
# the analysis's trend charts and their fold (CurveSection), the partner's record tabs and withdrawals, the prize's
# 收入囊中 (PrizeDialog writes it with its countdown), the star products' 换一批, the faces, likes, menus, services and
# shares of the chats, the live page, the products and the partner invite, the red packet result's two games, the
# ball king's 发布竞猜, a match analysis's title (shown when the match has picks, it opens the match's 推荐 tab); the
# odds row's follow and the old score pages' day arrows and record dialog (screens nothing starts)
LABELS.update({(lay, i): w for lay, i, w in (
    ('fragment_group_buy_tj_detail', 'desc_tips_tv', '购买说明'), ('fragment_group_buy_tj_detail', 'fold_iv', '收起'),
    ('fragment_group_buy_tj_detail', 'start_merge_tv', '发起拼单'), ('fragment_group_buy_tj_detail', 'group_tips_btn_tv', '发起拼单'),
    ('fragment_tj_detail', 'win_chart_tv', '胜率走势'), ('fragment_tj_detail', 'odds_chart_tv', '赔率走势'),
    ('fragment_tj_detail', 'fold_tv', '收起'), ('fragment_tj_detail', 'fold_iv', '收起'),
    ('fragment_partner_profit_account', 'profit_tv', '收益'), ('fragment_partner_profit_account', 'withdraw_tv', '提现'),
    ('fragment_partner_widthdrawal_ali', 'all_tv', '全部提现'), ('fragment_partner_widthdrawal_ali', 'go_withdrawal_tv', '去提现'),
    ('fragment_partner_widthdrawal_wx', 'all_tv', '全部提现'), ('fragment_partner_widthdrawal_wx', 'go_withdrawal_tv', '去提现'),
    ('fragment_tj_detail_pay_prize', 'add_tv', '收入囊中'), ('fragment_product_inexpensive', 'change_tv', '换一批'),
    ('fragment_user_coupon', 'promo_tv', '兑换'), ('fragment_customer_service', 'face_iv', '表情'),
    ('fragment_match_score_chat', 'love_iv', '点赞'), ('fragment_new_bole_live', 'bole_live_top_menu_iv', '更多'),
    ('fragment_product', 'service_iv', '客服'), ('fragment_partner_invite', 'wx_iv', '微信'),
    ('fragment_dk_red_result', 'dk_red_result_to_bk_iv', '球王争霸'), ('fragment_dk_red_result', 'dk_red_result_to_crazy_iv', '疯狂竞猜'),
    ('fragment_ball_king', 'tv_release_guess', '发布竞猜'), ('fragment_match_result_analysis', 'title_tv', '查看推荐'),
    ('fragment_matchodds_item', 'ib_fav', '关注'),
    ('fragment_jcbdscore', 'ib_left', '前一天'), ('fragment_jcbdscore', 'ib_right', '后一天'),
    ('fragment_matchresults', 'ib_left', '前一天'), ('fragment_matchresults', 'ib_right', '后一天'),
    ('fragment_dialog_report', 'report_dialog_close_btn', '关闭'), ('fragment_dialog_report', 'report_dialog_offer_btn', '查看周报'))})
# none where the code fills the view: the question box's hint (AskInputView sends its text as the question), the guide's
# and the activity's pictures (GuideImageSaveTask, ImageLoadTask and ShareDialogShowTask load them)
LABELS.update({('fragment_expert_question_more', 'input_tv'): '', ('fragment_guide_window_dialog', 'iv'): '',
               ('fragment_home_activity_img', 'img_iv'): ''})
# other item_ to z layouts: controls that the code listens on through a variable
# adapters that inflate each row type into one variable, case by case: a league table's team and more rows
# (ballMatchAdapter: only the more row is tapped, on its li_root), the match guess rows (ballKing MatchGuessAdapter) and
# the real-win rows (RealWinThreeAdapter: only the unbought message row has its 查看)
CASE_ROWS.update({'com.lansator.sportsapp.adapter.ballTeam.ballMatchAdapter', 'com.lansator.sportsapp.adapter.ballKing.MatchGuessAdapter',
                  'com.lansator.sportsapp.biz.realwin.adapter.RealWinThreeAdapter'})
# a live expert's rows (ExpertLiveAdapter2 binds by holder.getLayoutId()): the video and picture rows are tapped on
# ll_view, the live row on its root re_root, the title row on neither
ELSEWHERE.update({'item_expertinfo_type_live': ('ll_view',), 'item_expertinfo_type_title': ('ll_view', 're_root'),
                 'item_expertinfo_type_two': ('re_root',), 'item_expertinfo_type_photo': ('re_root',)})
# list rows tapped on a box of their own, which is the row, so a tap on what the row shows opens it: the live experts'
# names (ExpertPopExpertNameAaptert's top_headview), the basketball ranking's types (BasketRankTypeAdapter's type_fl),
# a product's rebate tips (ProductDetailNewMemberAdapter and AnalysisAdapterWrapper open the tip on rl_product_new_menber),
# the U问 quick replies (ExpertShortMessageAdapter's root_ll), a sign-in day (DateSignAdapter signs today in on
# new_sign_view, with its date and mark) and the share sheet (ShareHelper closes it on li_root, around its grid)
ROOT_IDS.update({'item_expert_pop_name': 'top_headview', 'item_product_basket_rank_type': 'type_fl',
                 'item_product_detai_new_member': 'rl_product_new_menber', 'item_uw_reply_interact': 'root_ll',
                 'item_new_sign_data': 'new_sign_view', 'umeng_popup_window': 'li_root'})
# boxes that hold the views showing what they open: a big-odds match's header (BigOddsAdapter opens the compare page on
# title_rl: its time, league and teams), a discovery module's title (title_ll: its icon and name), my latest question's
# box (MyQuestionAdapter shows mine_ll, 我的提问 (n) with its more, for that row only), a replay's picture (ExpertPageTabFMAdapter
# plays or buys it on rl_back: the cover, its marks, price and title), a bought tip's message (rl_ydmsg in the course app,
# linear_layout in bst: its date and words), a package's price (PackageDetailHeadItem buys on li_money), a star group's
# price (ProductStarHeaderItemDelegate's price_ll), the live room's cash (VideoActivity shares on li_cash_layout, the
# anchor's screen, BasePublishDemo, recharges on live_cash_layout, around it: both show tv_cash_v) and its end screen
# (live_finish_container: the anchor, name and 完成), the props panel's balance (li_go_recharge, with its 充值)
INSIDE.update({('item_big_odds', i): ['title_rl'] for i in 'left_divider time_league_ll home_team_name_tv title_score_tv away_team_name_tv'.split()})
INSIDE.update({('item_big_odds', i): ['time_league_ll'] for i in ('start_time_tv', 'league_tv')})
INSIDE.update({('item_discovery_list_module', i): ['title_ll'] for i in ('icon_iv', 'name_tv')})
INSIDE.update({('item_expert_quiz_list', i): ['mine_ll'] for i in ('my_question_tv', 'more_tv', 'more_iv')})
ATTRS[('item_expert_quiz_list', 'mine_ll')] = {'visibility': 'gone'}
INSIDE.update({('item_media_live', i): ['rl_back'] for i in (
    're_bg_layout img_media_type looknumber tv_win_number iv_new rl_new_recording tv_media_type tv_mp4_mp3 tv_tetle').split()})
INSIDE.update({('item_media_live', 'img_review'): ['re_bg_layout'], ('item_media_live', 'tv_media_price'): ['rl_new_recording']})
INSIDE.update({('item_okbuy_productinfo', i): ['rl_ydmsg'] for i in ('tv_title_date', 'tv_content')})
INSIDE[('item_okbuy_productinfo', 'rl_ydmsg')] = ['linear_layout']
INSIDE[('item_package_detail_head', 'cur_price')] = ['li_money']
INSIDE[('item_product_star_header', 'cur_price_tv')] = ['price_ll']
INSIDE[('live_layout_live_room_view', 'tv_cash_v')] = ['li_cash_layout']
INSIDE[('live_layout_live_room_view', 'li_cash_layout')] = ['live_cash_layout']
INSIDE.update({('live_layout_live_room_view', i): ['live_finish_container'] for i in ('iv_user_finish', 'tv_owner_name_finash', 'btn_finish')})
INSIDE[('popwindow_use_props', 'tv_member_money')] = ['li_go_recharge']
BOXED.update({('item_big_odds', 'title_rl'), ('live_layout_live_room_view', 'live_finish_container')})
# the match filter's backdrop (HomeMatchFilterPopWin closes on space_view) takes the popup's rest; the bubble window's
# (BubbleWindowManager closes its panel on bg_fl) shows, dimmed, only while the panel does
FILLED.update({('view_home_match_filter_pop', 'space_view'), ('view_bubble_window_frame', 'bg_fl')})
ATTRS[('view_bubble_window_frame', 'bg_fl')] = {'visibility': 'gone', 'background': '#80000000'}
# the match filter's switches send their tag as the setting's type (onTagToggled, the types of the alert settings:
# 1 goal sound, 2 goal vibration, 3 followed matches only, 5 language, 6 no disturbing)
TAGS.update({('view_home_match_filter_pop', i): t for i, t in (
    ('sound_iv', '1'), ('vibration_iv', '2'), ('attention_iv', '3'), ('simplified_iv', '5'), ('traditional_iv', '5'), ('no_disturb_iv', '6'))})
# words and pictures' words of what their handlers do (the ids' own words said other things or nothing)
LABELS.update({(lay, 'realtime_topleft_image'): '返回' for lay in (   # RealTimeGuessAdapter and RealTimeGuessAdapter2 close the page
    'item_realtimeguess_more', 'item_realtimeguess_top', 'item_realtimeguessinfo_choose', 'item_realtimeguessinfo_recommend')})
LABELS.update({(lay, i): w for lay, i, w in (
    ('item_expert_detail_group_title', 'desc_tv', '简介'), ('item_expert_quiz_list', 'pay_ll', '付费查看'),
    ('item_expert_quiz_list', 'fold_tv', '展开'), ('item_expert_quiz_list', 'fold_iv', '展开'),
    ('item_week_hot_spot_content', 'recommend_rl', '推荐产品'), ('item_okbuy_productinfo', 'layout_video', '视频'),
    ('item_okbuy_productinfo', 'go_lottery_tv', '彩票预约'), ('popwindow_use_props', 'li_go_recharge', '充值'),
    ('view_match_lottery_header', 'more_layout', '指数详情'), ('live_layout_live_room_view', 'img_bt_shere', '分享'),
    ('live_layout_live_room_view', 'img_bt_lamp', '闪光灯'), ('live_layout_live_room_view', 'iv_gif', '礼物'),
    ('view_question_detail_header', 'question_detail_comment_btn', '评论'),
    ('view_question_detail_header', 'question_detail_tip_btn', '打赏'),
    ('view_question_detail_header', 'question_detail_expert_avatar_iv', '专家'), ('view_bubble_window_frame', 'float_iv', '通知'),
    ('view_home_match_filter_pop', 'sound_iv', '进球声音'), ('view_home_match_filter_pop', 'vibration_iv', '进球震动'),
    ('view_home_match_filter_pop', 'attention_iv', '只看关注'), ('view_home_match_filter_pop', 'no_disturb_iv', '免打扰'),
    ('view_home_match_filter_pop', 'simplified_iv', '简体'), ('view_home_match_filter_pop', 'traditional_iv', '繁体'),
    ('home_news_image_viewpage', 'tv_fbpl', '分享'), ('item_course_detail_info', 'remind_iv', '提醒'),
    ('item_course_detail_info', 'receive_iv', '接收'), ('item_dk_new_live_online', 'info_tv', '简介'),
    ('item_expert_header', 'expert_header_remove_iv', '移除'), ('item_financialinformation', 'upDownTv', '展开'),
    ('item_guessingrecord', 'is_lingqu_image', '领取'), ('item_home_page_associate', 'access_store_tv', '进入店铺'),
    ('item_home_page_new_hot_expert_child', 'look_tv', '查看'), ('item_news_list_expert_comment', 'expandTv', '展开'),
    ('item_news_list_expert_comment', 'foldTv', '收起'), ('item_product_inexpensive_header', 'change_iv', '切换'),
    ('item_real_win_look', 'look_tv', '查看'), ('item_user_reward_day_task', 'icon_iv', '领取'),
    ('popupwindow_input', 'tv_post', '发表'), ('view_product_detail_head', 'li_money', '订购'),
    ('view_product_detail_head', 'detail_share_tv', '分享'), ('view_product_detail_head', 'win_chart_tv', '胜率走势'),
    ('view_product_detail_head', 'odds_chart_tv', '赔率走势'), ('view_product_detail_head', 'fold_tv', '收起'),
    ('view_product_detail_head', 'preview_fold_iv', '展开'), ('view_product_detail_head', 'set_msg_ll', '短信接收'),
    ('view_product_detail_head', 'tv_take', '推介提醒'), ('item_guess_detail_header', 'store_tv', '商城'),
    ('item_recommend_single', 'receive_tv', '接收'), ('view_global_long_distance_login_dialog', 'positive', '重新登录'),
    ('view_wheel', 'next_tv', '确定'))})
LABELS.update({(lay, i): w for lay in ('item_product_inexpensive_header', 'item_product_star_header')
               for i, w in (('tj_remind_iv', '推介提醒'), ('msg_receive_iv', '短信接收'))})
LABELS.update({(lay, 'customer_image'): '客服' for lay in (   # FinancialPackageAdapter opens the online service
    'item_financialpackage_head', 'item_financialpackage_content', 'item_product_three_six', 'item_product_three_six_nobuy')})
# screens nothing starts show their handlers' words too, not their ids' English: the old game centre's integral
# exchange, the game home's tabs (牛人推荐, 连红, 疯狂, 大奖), red
# pool, menu and service, the old recommend page's top bar, the VIP area's subscriptions, the raiders' ranks, the 单关 pop,
# the linked raiders' buy; the words and pictures that code fills (the notice, the activity's pictures, MWTest's lines) none
LABELS.update({('fragment_game_center', 'image_righttwo'): '积分兑换', ('fragment_analysis_detail', 'fold_iv'): '收起',
               ('fragment_home_game', 'home_game_tab_bk_iv'): '牛人推荐', ('fragment_home_game', 'home_game_tab_lnqw_iv'): '连红',
               ('fragment_home_game', 'home_game_tab_crazy_iv'): '疯狂竞猜', ('fragment_home_game', 'home_game_tab_prize_iv'): '大奖',
               ('fragment_home_game', 'home_game_red_pool_iv'): '红包池', ('fragment_home_game', 'home_game_red_menu_iv'): '菜单',
               ('fragment_home_game', 'customer_service_image'): '客服', ('fragment_home_recommend', 'main_recommend_top_menu_iv'): '菜单',
               ('fragment_home_recommend', 'main_recommend_top_win_iv'): '俱乐部',
               ('fragment_home_recommend', 'main_recommend_top_lottery_iv'): '购彩',
               ('fragment_home_recommend', 'main_recommend_top_service_iv'): '个人中心',
               ('fragment_product_vip_area', 'asia_book_iv'): '订购亚盘', ('fragment_product_vip_area', 'lottery_book_iv'): '订购竞彩',
               ('item_raiders', 'win_rank_tv'): '胜率', ('item_raiders', 'hot_rank_tv'): '人气', ('pop_dan_guan', 'dan_guan_tv'): '单关',
               ('pop_dan_guan', 'odds_tv'): '赔率', ('winbo_raiders_insidetwo_item', 'tv_take'): '购买',
               ('winbo_raiders_head', 'tv_notice'): '', ('act_mw_test', 'name'): '', ('item_new_year_activity_expert', 'bt1'): '',
               ('item_new_year_activity_expert', 'bt2'): '', ('item_new_year_activity_pay', 'bt1'): '', ('item_new_year_activity_red', 'bt1'): ''})
# ids a fragment's handler compares that stand in the dialogs, empty views and headers it inflates (PayPointFragment's
# dialogs, PartnerTjShareListFragment's empty view, MessageDkGroupFragment's login tip, AskExpertFM's header)
ELSEWHERE.update({'fragment_pay_point': 'coler_tv determine edit_phone_determine prompt_close success_close'.split(),
                  'fragment_partner_tj_share_list': ['coupon_share_tv'], 'fragment_message_dk_group': ['dk_chat_room_login_btn'],
                  'fragment_ask_expert': ['sel_expert_ll']})
# the score rows' follow star (MatchScoresAdapter, MatchScoresDelegate and AttentionProductFragment listen on sore_rl, the
# second style on soretwo_rl): the box holds the star, which names what it does
INSIDE.update({(r, 'sore_image'): ['soretwo_rl' if r.endswith('_two') else 'sore_rl']
               for r in ('item_score_context', 'item_score_context_style_two', 'item_user_score_context')})
ATTRS.update({(r, 'sore_image'): {'contentDescription': '关注'}
              for r in ('item_score_context', 'item_score_context_style_two', 'item_user_score_context')})
# the course home's header (header_fl opens the drawer) shows its avatar, named as the sports home names its own
LABELS[('activity_home', 'header_fl')] = '头像'
LABELS[('item_hot_match_list', 'attention_fl')] = '关注'   # the hot match list's follow mark (HotMatchListItemDelegate selects it)
# AbstractActivity's back (LeftText_Abstract closes the screen), the VIP plus header's apply (apply_ll opens the purchase)
LABELS[('act_abstract', 'LeftText_Abstract')] = '返回'
ATTRS[('item_vip_plus_header_no', 'apply_tv')] = {'text': '开通'}
# the member homes' menu (menu_tv opens 我的推介 / 我的竞猜 / 我的关注) reads its first entry until a pick
LABELS.update({(lay, 'menu_tv'): '我的推介' for lay in ('act_new_usercenter', 'act_other_usercenter')})
# the evvevel player (PlayVideoActivity): the player takes the page's rest, so its bottom bar and 分享 keep their height
FILLED.add(('activity_video_evvevel', 'video_main_view'))
# the 资讯 banner's page (ImgItemDelegate gives it half its width in height): the picture takes what its title leaves,
# so the title shows under it
HEIGHTS[('item_ball_news_roll_img', 'img_iv')] = '0dp'
ATTRS[('item_ball_news_roll_img', 'img_iv')] = {'layout_weight': '1'}
# comment bars whose text the code replaces with the popup's closed draft (onInputClosed): their word is a hint, which
# shows again once a sent comment empties the draft (an article's and a comment list's 写评论, a hot news' input)
for lay, i in (('fragment_column_detail', 'edit_comment_tv'), ('fragment_comment_list', 'edit_comment_tv'),
               ('fragment_hot_news_detail', 'input_tv')):
    ATTRS[(lay, i)] = {'hint': label(i, lay)}
    LABELS[(lay, i)] = ''
# a match's team pictures support their teams (MatchInfoFragment: supportTeam with the home or away team)
LABELS.update({'host_icon_iv': '支持主队', 'against_icon_iv': '支持客队'})
# the drawer's expert entry opens the publish menu (PromotionActivity, 专家发布)
LABELS[('fragment_home_new_menu', 'expert_recommend_fl')] = '专家发布'
# layouts that a view inflates into itself: their root is a <merge>, so that the view holds their views as its own children
# (FivePersonLayout shows its five players by its child index)
MERGED = {'view_match_result_team_child_layout'}
# the product head's share row (ProductDetailHeadAdapter, bst and course): share_view, shown for a rebate product only,
# holds the rebate's words and icon and the 分享 button that the row's two share entries fill
INSIDE.update({('view_product_detail_head', i): ['share_view'] for i in (
    'share_info_tv share_img share_image share_name detail_share_tv').split()})
# the score pages' status view (ScoreBaseFragment's sport_noData) shows its empty state, whose first text the 关注 page's
# showEmptyMessage writes (您还没关注赛事): the default empty layout
APP_ATTRS[('fragment_new_scorebase', 'sport_noData')] = {'msvShowEmptyLayout': '@layout/view_default_loading_empty'}
# 资料's schedule header (MatchScoresAdapter2 opens the date picker on rl_view, shown on the first row) holds its date
INSIDE[('dataindex_content_schedulestyle_item', 'date')] = ['rl_view']
# the player page's two tabs (PlayerInfoActivity selects them; their boxes switch the content pager): 基本资料 and 球员统计,
# as PlayerPageChangeListener and PlayerStatisticFragment name them
ATTRS.update({('activity_player_info', 'player_info_header_basic_info_tv'): {'text': '基本资料'},
              ('activity_player_info', 'player_info_header_statistics_tv'): {'text': '球员统计'}})
# the one-to-one chat's product box (MessageChatFragment opens the product picker on select_tj_ll) reads 选择产品, as 大咖聊's
ATTRS[('fragment_customer_service', 'select_tj_tv')] = {'text': '选择产品'}
# a stake sheet's three amounts (BetSelectScoreDialog, GuessBetFragment, MatchGuessBetDialog, NewMatchGuessBetDialog,
# BetDialogFragment, MatchGuessActivity) show the amounts the code writes once the stakes are in, no word of their own
LABELS.update({p + 'bet_score%d_tv' % n: '' for p in ('', 'match_guess_') for n in (1, 2, 3)})
# the chat editor's props picture (DKChatEditorManager shows the props list) and the hand-change page's push switch
# (ChangeHandicapCompareActivity sets or drops the match's change push, SetChangePanPush) say what they do
LABELS['dk_chat_room_prop_iv'] = '道具'
ATTRS[('activity_change_handicap_compare', 'switch_view')] = {'contentDescription': '变盘推送'}
# 临场推介's filter box (NewbieParkListFragment shows filter_fl once the filter types are in and opens their popup on it)
# reads 筛选 until a filter is picked, whose name FilterSelectListener then writes in its filter_tv
ATTRS[('fragment_newbie_park_list', 'filter_tv')] = {'text': '筛选'}
# a news picture set's vote boxes (NewsImageSetActivity hides ll_zan and ll_cai, votes on them and marks their btn_zan,
# btn_cai pictures) hold their buttons, which showed outside them as 赞 and 踩 that did nothing
INSIDE.update({('home_news_image_viewpage', 'btn_zan'): ['ll_zan'], ('home_news_image_viewpage', 'btn_cai'): ['ll_cai']})
# a match's 赛况 lists, the sports app's and the course app's, inflate each row type into one variable, case by case
# (MatchResultOddsAdapter: the 变盘 buy row, the 变盘 odds row, the live odds' company title, rows and space;
# MatchResultTeamAdapter: the pitch, the 首发/替补 titles and the player rows): each row layout holds its own holder's views
CASE_ROWS.update('com.lansator.%s.MatchResult%sAdapter' % (p, a) for p in ('sportsapp.adapter.score', 'course.biz.score.adapter')
                 for a in ('Odds', 'Team'))
# a player row's substitute area (home_sub_ll, away_sub_ll: hidden, keeping its room, where no one came on) holds his picture
INSIDE.update({('item_mr_team_player', s + '_sub_piv'): [s + '_sub_ll'] for s in ('home', 'away')})
# the live odds' handler (MatchResultOddsFragment.onItemClick) compares ids of its rows' views (the buy row's buy_ll, the 变盘
# row's switch_view): they stand in the rows, not in the page
ELSEWHERE['fragment_match_result_odds'] = ['buy_ll', 'switch_view']
# the line-up page's lists, the sports app's recyclerView and the course app's recycler_view, stand in the same place
STACKED['fragment_match_result_team'] = ('recycler_view', 'recyclerView')
# views that stand side by side in one row, in this order (LINED, a rule in layout_tree): the pitch of a line-up
# (MatchResultTeamLayout) holds its eight lines of players, each a column (FivePersonLayout is vertical), from the home goal
# to the away goal; a player row (MatchResultTeamAdapter.PlayerVH) the home player (shirt, name, position, substitute)
# beside the away player, mirrored
LINED = {'view_match_result_team_layout': tuple(s + '_' + l + '_fl' for s, ls in (('home', 'goal after mid front'), ('away', 'front mid after goal'))
                                                for l in ls.split()),
         'item_mr_team_player': ('home_main_piv', 'home_player_name_tv', 'home_player_pos_tv', 'home_sub_ll',
                                 'away_sub_ll', 'away_player_pos_tv', 'away_player_name_tv', 'away_main_piv'),
         # a live odds row (MatchResultOddsAdapter.OddsVH): minute, score, the opening and the current odds
         'item_match_result_odds_content': ('time_tv', 'score_tv', 'kp_tv1', 'kp_tv2', 'kp_tv3', 'js_tv1', 'js_tv2', 'js_tv3')}
# the 变盘精算 offer above the live odds (MatchResultOddsAdapter's buy row, shown while unbought) is its picture, a banner:
# BuyDataActuaryLayout's picture fits the width, and Glide sizes a wrap_content picture to the screen, so the row gets a
# banner's height and leaves the odds below it in view
HEIGHTS[('item_match_result_change_match_odds_buy', 'buy_ll')] = '60dp'
# the pitch row's formations (TeamVH binds home_team_tv, visit_team_tv) are the pitch's own, in view_match_result_team_layout
ELSEWHERE['item_mr_team_team'] = ['home_team_tv', 'visit_team_tv']
# the analysis page's pay panel (TjDetailFragment hides pay_ll once the analysis is bought, shows it while unbought with
# the score line, price and buy button or the activity row that stands in for it) holds them, which showed 38V 立即购买
# after the purchase
INSIDE.update({('fragment_tj_detail', i): ['pay_ll'] for i in ('buy_score_tv', 'price_tv', 'buy_tv', 'prize_act_ll')})
INSIDE[('fragment_tj_detail', 'prize_act_buy_tv')] = ['prize_act_ll']
# the height of an endless list that scrolls down (a rolling ticker such as MasterIndexFragment's roll_rv): one row
ENDLESS_ROW = '48dp'
# the two homes' pages (activity_home: the sports home's main_content_layout, the course home's main_fragment_container)
# stand over each other where the sports page stands, below the header (header_fl, the avatar that opens the drawer),
# each filling the rest of the screen (the course page took it all before the header, which got no height)
STACKED['activity_home'] = ('main_content_layout', 'main_fragment_container')
# the drawer's tiles (item_home_menu: HomeMenuAdapter, course and sports, sets each tile's height): the icon, which Glide
# sizes to all the tile's height, takes what the title and summary leave, so the words show under it
HEIGHTS[('item_home_menu', 'logo_iv')] = '0dp'
ATTRS[('item_home_menu', 'logo_iv')] = {'layout_weight': '1'}
# the 即时指数 tab's 变盘精算 banner (MatchResultOddsAdapter's buy row; MatchResultOddsFragment opens the buy sheet on buy_ll)
# is named by what it sells, as the sheet names it
LABELS[('item_match_result_change_match_odds_buy', 'buy_ll')] = '变盘精算'
# a product message's audio row (ProductDetailNoBuyAdapter's layout_audio, AudioToggleClickListener) reads 语音 beside the
# video row's 视频, and starts stopped: the handler plays while its play mark shows and its stop mark and wave don't
LABELS[('item_okbuy_productinfo', 'layout_audio')] = '语音'
ATTRS.update({('item_okbuy_productinfo', i): {'visibility': 'invisible'} for i in ('audio_stop', 'view_audio_show')})
# the course main (course MainActivity: its tab frame main_fl) and the old sports main (its pager home_content_layout)
# share activity_main: each page stands in the same place and fills the rest of the screen, so the course main's tabs
# (bottom_tab_layout: 首页, 我的) stay below it on the screen (the frame took all the screen before them)
STACKED['activity_main'] = ('main_fl', 'home_content_layout')
# boxes the code fills with rows inflated from a row layout, one under another and as high as they are (an article's
# and a match analysis's odds rows, view_match_actuary_analyze_odds; the analysis's tables): side by side, all rows but
# the first were 0 px wide, and a weighted share of the page left them none
for lay, i in (('fragment_column_detail', 'odds_layout'), ('fragment_actuary_analyze', 'odds_layout'),
               ('fragment_actuary_analyze', 'table_layout')):
    ATTRS[(lay, i)] = {'orientation': 'vertical'}
    HEIGHTS[(lay, i)] = 'wrap_content'
# the drawer's picture box (HomeNewMenuFragment loads IsShowData's box into head_box_iv, shown to members) frames the
# member's avatar, over it in head_icon_fl: below it, a picture as high as the drawer is wide, it pushed the drawer's
# last rows (cash_coupon_ll, the member's coupons) below the screen
INSIDE[('fragment_home_new_menu', 'head_box_iv')] = ['head_icon_fl']
# the live room's player box (VideoPlayerHolder sizes dk_live_player_layout 16:9 to the screen's width, 1080x607), whose
# controls lay below its bottom with no height: the box has that room (its bars: below)
HEIGHTS[('activity_dklive', 'dk_live_player_layout')] = '607dp'
# its header (dk_live_header_layout) stands in the room's app bar: DKLiveActivity.setHeaderScrollable sets its scroll flags
# as the app bar's child (its full screen and its playing), which failed beside the bar
INSIDE[('activity_dklive', 'dk_live_header_layout')] = ['dk_live_app_bar_layout']
# 临场推介's header (NewbieParkFragment: columns, the group with its title and 更多, welfare, coupons) is its app bar's, above
# the tabs and their pager (isAtTop reads the bar's offset as the header scrolls away): below the pager it got what the
# pager left, and the coupons' 立即领取 lay at the screen's foot
INSIDE.update({('fragment_newbie_park', i): ['app_bar_layout'] for i in ('column_rv', 'title_tv', 'more_tv', 'group_rv', 'group_ll',
                                                                         'welfare_fl', 'welfare_content_tv', 'coupon_rv')})
# a picture that the code loads (Glide's into, ImageLoader's load or displayImage) has a size of its own: Glide 3 sizes a
# wrap_content picture to the screen (the member's avatar on the home took 1080x1920 and left the page 0 px) or to its
# placeholder (the popup's 150x60 banner at 24x9). A head (an avatar, icon or logo, by its name, its round kind or what
# the code loads into it) and a mark named so (a team's, a level's, a match event's) get a head's square, any other
# picture a banner's height at its row's width (size_loaded)
LOADED_HEAD = '48dp'
LOADED_BANNER = '120dp'
HEAD_NAME = r'head|haed|avatar|icon|logo|portrait|face|circle|circular'
MARK_NAME = r'user|expert|player|team|host|away|level|grade|vip|status|event|prop'
# the home page's banner row (AdListItemDelegate: setupBanner gives the row the banner's height) gives its banners
# (ad_rv, pictures as high as the list) what its dots leave, where they measured to 0 px and Glide never loaded them
HEIGHTS[('item_ad_list', 'ad_rv')] = '0dp'
ATTRS[('item_ad_list', 'ad_rv')] = {'layout_weight': '1'}
# and its top banner (NewBannerItemDelegate's GradientViewPager, whose pages are pictures it loads) a banner's height
HEIGHTS[('item_home_page_banner', 'banner_vp')] = LOADED_BANNER
# the pages that give their banner box the banner's height (ExpertFragment's ad_layout, HomeCompositeFragment's ad_fl, ...):
# the banners (pictures as high as their list) fill it, where beside it they got 0 px or a share of the page
for lay, ads, box in (('fragment_product_expert', 'ad_rv', 'ad_layout'), ('fragment_product_football', 'ad_rv', 'ad_layout'),
                      ('fragment_product_vip_area', 'ad_rv', 'ad_layout'), ('item_chat_task_ad', 'ad_rv', 'ad_layout'),
                      ('fragment_home_composite', 'ad_rv', 'ad_fl'), ('fragment_home_limit_group_buy', 'ad_rv', 'ad_fl'),
                      ('fragment_match_tab', 'ad_content_rv', 'ad_layout')):
    INSIDE[(lay, ads)] = [box]
    HEIGHTS[(lay, ads)] = 'match_parent'
# 名家分析's header (ExpertFragment: the banner box, the experts' looping row and their dots, the groups and packages) is its
# app bar's (AppBarOffsetListener follows the bar's offset), above the tabs and their pager: after the pager, the banner
# box that the code sizes took the pager's room once the ads came (425 px left at 1080x1920)
INSIDE.update({('fragment_product_expert', i): ['appbar_layout'] for i in (
    'ad_layout ad_indicator_rv experts_rv indicator_layout group_rv head_ll group_title_fl package_rv').split()})
# the sports drawer (HomeNewMenuFragment): HomeActivity gives the drawer's box layout_main_menu 86% of the screen's width,
# the box that holds the menu's frame, and the tiles (HomeMenuAdapter) 30% of that in height. Filled (pictures, the grid's
# rows, an expert's entries), the menu grows taller than the screen, and it keeps its grid from nested scrolling, as a list
# in a page that scrolls: the page scrolls (SCROLLS: pages that scroll whatever their views measure before the code fills
# them), and its grid takes its rows' height
INSIDE[('activity_home', 'menu_fragment_container')] = ['layout_main_menu']
SCROLLS = {'fragment_home_new_menu'}
HEIGHTS[('fragment_home_new_menu', 'recycler_view')] = 'wrap_content'
# the drawer takes the touches that land on it, as a drawer does: a touch on a word without a listener (彩票充值) reached
# the page's header under it, which closed the drawer
ATTRS[('activity_home', 'layout_main_menu')] = {'clickable': 'true'}
# the member's avatar (Glide) and its picture box (IsShowData's, over it in head_icon_fl) are a head's size: Glide sized
# them to the screen (the box 1080 px high)
HEIGHTS.update({('fragment_home_new_menu', i): '72dp' for i in ('head_icon_iv', 'head_box_iv')})
for i in ('head_icon_iv', 'head_box_iv'):
    ATTRS.setdefault(('fragment_home_new_menu', i), {})['adjustViewBounds'] = 'true'
# activity_main: the old sports main's own views (its title bar, member panel and tabs, which its ButterKnife binding
# needs) stand in its content box mainContent, one under another, and that box is hidden: the course main, which shares
# the layout, uses only main_fl and its tabs, and below main_fl those views took 890 px of its screen (main_fl 1080x890)
INSIDE.update({('activity_main', i): ['mainContent'] for i in (
    'tv_username home_user ib_login iv_goods iv_title_icon iv_title_sec_icon spinner li_picker_view iv_create_evvevel tv_id '
    'ivDate item_v tv_chane_data member_dj member_money home_score tv_promotion tv_phone tv_version tv_www '
    'home_score_layout home_title_name li_member_dj_layout member_name member_goldmoney view_is home_title_live_tv '
    'home_title_ask_tv home_title_layout sig_icon iv_user dd_layout_ll news_essay_new_iv message_new_iv '
    'msg_item_number_tv rl_actionbar tv_live tv_but_promotion tv_cattle li_option_money li_option_wonderful '
    'li_option_message li_option_notification header_menu li_promotion spinnerid financial_center_ll '
    'home_go_market_layout account_ll tv_home_bottom').split()})
BOXED.add(('activity_main', 'mainContent'))
ATTRS[('activity_main', 'mainContent')] = {'visibility': 'gone'}
# the course home's page (fragment_home_analysis, HomeAnalysisFragment): the header (the banner frame, which
# setupAdBanner sizes and hides with its banner and dots; the coaches and the hot courses, each under its title box,
# which bindIndexInfo hides with its list) is the app bar's, above the 资讯/课程 strip and its pager, which takes the rest
INSIDE.update({('fragment_home_analysis', i): ['ad_fl'] for i in ('ad_rv', 'ad_indicator_rv')})
INSIDE.update({('fragment_home_analysis', s + '_' + i): [s + '_title_ll'] for s in ('expert', 'hot') for i in ('title_tv', 'desc_tv')})
INSIDE.update({('fragment_home_analysis', i): ['app_bar_layout'] for i in ('ad_fl', 'expert_title_ll', 'expert_rv', 'hot_title_ll', 'hot_rv')})
# 我的 (fragment_me_index): the course's list (list_rv, MeIndexFragment) and the bst page's tab pager (content_vp) stand
# in the same place, each taking the rest of the page (the pull frame that holds them: below)
STACKED['fragment_me_index'] = ('content_vp', 'list_rv')
# the old home's 推荐 page (fragment_home_page): the 新品 panel (bottom_ll, which the home pages show once the new
# products arrive and slide up on its title) holds its title, 更多 and the new products' row, at the page's foot
INSIDE.update({('fragment_home_page', i): ['bottom_ll'] for i in ('title_root_rl', 'look_more_tv', 'bottom_rv')})
# the column article (ColumnDetailFragment, fragment_column_detail): its text holds the whole article (HtmlTextHelper.setHtml),
# a screen high or more, so its page scrolls as one page (tall) and the text shows at its own height (it scrolled in what
# the page's other views left, and 赞 and 打赏 lay below the screen); the more-analyses list, which the code keeps from
# scrolling on its own, and the course app's product strip take their rows' height in it
ARTICLES = {('fragment_column_detail', 'text_content_tv')}
HEIGHTS.update({('fragment_column_detail', i): 'wrap_content' for i in ('more_rv', 'product_rv')})
# its video player (video_view, 16:9 of the width) stands in the video box, which the code hides where the article has no video
INSIDE[('fragment_column_detail', 'video_view')] = ['video_container_layout']
# its like count (like_tv: the code writes the count and selects it once liked) stands beside its 赞 picture
ATTRS[('fragment_column_detail', 'like_tv')] = {'drawableLeft': '@drawable/gen_pic_like_tv', 'contentDescription': '赞'}
PICS.add('like_tv')
# 金顶's header (GoldenTopFragment2: picture, description, prizes, reminder and SMS switches, price, pledge) is its app bar's,
# above the tabs and their pager (isAtTop reads the bar's offset): before them in a plain box it left 往期服务 and the
# rows no room
INSIDE.update({('fragment_product_golden_top', i): ['app_bar_layout'] for i in (
    'img_iv desc_tv desc_detail_tv reward_ll reward_count_tv remind_ll remind_set_iv mgs_receive_ll receive_set_iv priority_buy_iv '
    'price_tv offer_tv pledge_ll pledge_tv pledge_fold_fl').split()})
# its picture (ImageLoader.load, a banner) has a banner's height: sized to the screen, it took all the page
HEIGHTS[('fragment_product_golden_top', 'img_iv')] = '120dp'
# the team page's tabs (ballTeamDetailActivity: 赛程, 球员, 动态) have a tab's height under the filled header, whose
# height AdjustViewHeightListener fixes at the first layout, before the team's picture (item_image, which imageLoader
# fills) comes: the picture has its own height from the start
HEIGHTS.update({('activity_ball_team_detail', 'tablayout'): '48dp', ('activity_ball_team_detail', 'item_image'): '60dp'})
# sort options that the code names no other way read their word from the layout (OrderFilterView takes android:text):
# 临场推介's win rate and price (NewbieParkListFragment sorts by orderType 1 and 2; its 竞彩攻略 page renames the first
# 按盈利率), the lottery schemes' time, distance (the list is asked by the user's place) and price (LotterySchemeFragment)
ATTRS.update({('fragment_newbie_park_list', 'win_rate_fv'): {'text': '按胜率'}, ('fragment_newbie_park_list', 'price_fv'): {'text': '按价格'}})
ATTRS.update({('fragment_lottery_scheme', i): {'text': w} for i, w in (('time_fv', '按时间'), ('distance_fv', '按距离'), ('price_fv', '按价格'))})
# checkout's address block (GoodsShopingCartCashActivity opens the address list on rl_address) holds, one under another,
# what updateAddressView shows of the address: the consignee, phone and address, or 暂无收货信息 where there is none
INSIDE.update({('activity_goodsshoppingcartcash', i): ['rl_address'] for i in ('tv_zwshxx', 'tv_shr', 'tv_phone', 'tv_address')})
BOXED.add(('activity_goodsshoppingcartcash', 'rl_address'))
# the live room's player box (dk_live_player_layout, 1080x607) is the picture, with the player's bars over it: the cover,
# the video, the animation page (shown by toggleAnimMode) and the danmaku fill it and stand first (below the bars)
VIEW_TYPES[('activity_dklive', 'dk_live_player_layout')] = 'android.widget.FrameLayout'
PICTURE = ('dk_live_cover_iv', 'dk_live_video_view', 'dk_live_anim_web_view', 'danmaku_view')
FILLED.update(('activity_dklive', i) for i in PICTURE)
AHEAD = {('activity_dklive', 'dk_live_player_layout'): PICTURE, ('activity_dklive', 'dk_live_player_top_layout'): (
    'dk_live_player_back_btn', 'dk_live_player_title_tv', 'dk_live_player_living_tv', 'dk_live_player_user_count_tv')}
OVERLAID = {('activity_dklive', 'dk_live_player_layout')}   # boxes whose views lie over each other, not in one column
ATTRS[('activity_dklive', 'dk_live_anim_web_view')] = {'visibility': 'gone'}
# its top bar (the holder's dk_player_top_layout) holds the bar that VideoPlayerHolder shows and hides (mPlayerTopLayout,
# bound as dk_live_player_top_layout): 返回, the title, live mark and count, 联系专家 (hidden with it), 切换音视频, 上一个,
# 分享 and the animation switch, in one row
INSIDE[('activity_dklive', 'dk_live_player_top_layout')] = ['dk_player_top_layout']
INSIDE.update({('activity_dklive', i): ['dk_live_player_top_layout'] for i in (
    'dk_live_player_back_btn dk_live_player_title_tv dk_live_player_living_tv dk_live_player_user_count_tv dk_live_tel_expert_tv '
    'dk_live_player_switch_media_btn dk_live_player_forward_btn dk_live_player_share_btn dk_live_switch_anim_btn').split()})
# its bottom bar (dk_player_bottom_layout, at the picture's foot) holds rows: the holder's bottom bar (play and progress,
# shown for a room that plays), its side functions (全屏 and the full screen's 弹幕, shown with the top bar), the red
# packet's count, the edit box (below) and the face box (表情 shows it, a face page high)
ATTRS[('activity_dklive', 'dk_player_bottom_layout')] = {'layout_gravity': 'bottom'}
INSIDE.update({('activity_dklive', i): ['dk_player_bottom_layout'] for i in (
    'dk_live_player_bottom_layout dk_live_player_side_btn_layout dk_red_layout full_screen_edit_layout full_screen_face_layout').split()})
INSIDE.update({('activity_dklive', i): ['dk_live_player_bottom_layout'] for i in (
    'dk_live_player_play_btn dk_live_player_seek_bar dk_live_player_current_time_tv dk_live_player_max_time_tv').split()})
INSIDE.update({('activity_dklive', i): ['dk_live_player_side_btn_layout'] for i in (
    'dk_live_player_enlarge_btn full_screen_danmaku_btn').split()})
INSIDE.update({('activity_dklive', i): ['dk_red_layout'] for i in ('red_people_count_tv', 'red_money_count_tv')})
INSIDE.update({('activity_dklive', i): ['full_screen_face_layout'] for i in ('full_screen_face_pager', 'full_screen_indicator_layout')})
ATTRS.update({('activity_dklive', i): {'orientation': 'horizontal'} for i in (
    'dk_player_top_layout dk_live_player_top_layout dk_live_player_bottom_layout dk_live_player_side_btn_layout dk_red_layout').split()})
ATTRS[('activity_dklive', 'full_screen_face_layout')] = {'visibility': 'gone'}
HEIGHTS[('activity_dklive', 'full_screen_face_pager')] = '160dp'
# the input sends on the keyboard's send key (onEditorAction takes IME_ACTION_SEND), and says so while empty
ATTRS[('activity_dklive', 'full_screen_edit_edt')] = {'hint': '请输入要发送的信息', 'imeOptions': 'actionSend', 'inputType': 'text'}
# the full-screen guess box (DkGuessHolder's) stands in the picture's middle, clear of the bars
ATTRS[('activity_dklive', 'full_screen_guess_layout')] = {'layout_gravity': 'center_vertical'}
# the room's float menu (DKLiveActivity.setupFloatTabs): FloatingActionMenu slides its items up from the opener, one item
# offset (data_llhigh) apart, so the box has that room above them for the room's two tabs; the opener says what it is
ATTRS[('activity_dklive', 'dk_live_float_layout')] = {'paddingTop': '80dp'}
ROOT_ATTRS = {'main_promoted_action_button': {'contentDescription': '菜单'}}
# the player page (PlayerInfoActivity, from a team's 球员): its header pager (PlayerHeaderView, one page a player: his head,
# which ImageLoaderHelper2 loads, team and name) has a header's height: wrap_content, it took the whole screen and left
# the tabs 基本资料 and 球员统计 0 px and 返回 below the screen
HEIGHTS.update({('activity_player_info', 'player_info_header_pager'): '200dp', ('view_player_info_header', 'player_info_head_img_iv'): '96dp'})
# a match's 精算 page (MatchActuaryAnalyzeFragment): its offers, tables and odds are taller than the page, so it scrolls as
# one page (SCROLLS), and its AI match list, which the code keeps from nested scrolling, takes its rows' height; the
# table strip (pager_title_strip, which picks the table shown) lay below them with 0 px
SCROLLS.add('fragment_actuary_analyze')
HEIGHTS[('fragment_actuary_analyze', 'ai_match_rv')] = 'wrap_content'
# the live room's floating tabs' page (dk_live_content2_layout: 主播间, 红包区, which TabClickListener shows and a main tab
# hides) has the tab pager's room (1627 px, what the scrolling room gives its pager): wrap_content in the scrolling room, it
# gave the 主播间 chat 143 px; it starts hidden, as the code shows it only with a floating tab
HEIGHTS[('activity_dklive', 'dk_live_content2_layout')] = '1627dp'
ATTRS[('activity_dklive', 'dk_live_content2_layout')] = {'visibility': 'gone'}
# a 主播间 message's content box (DKMainRoomAdapter: a touch on chat_content_layout opens the message's action popup) holds
# its text and picture, where it stood empty, 0 px, beside them
INSIDE.update({('item_dk_main_room', i): ['chat_content_layout'] for i in ('content_tv_0458', 'dk_main_chat_img_iv')})
# a floating dialog whose code sets no window size (no Window.setLayout, no width in its window's LayoutParams; a base
# class's sizing that the dialog turns off, as setFullScreen(false) does, sets none) is laid out by the display's frames
# at the width its content asks for, and a root that fills its box asks for that of its widest fixed view: the home's
# activity popup and the picture after a payment (ImageDialogFragment, ShareAfterPayDialog: fragment_home_activity_img,
# 24 px, its banner 24x9) and 新手任务 (UserLimitWelfareDialog: 32 px, its pages' titles, banners and 领取 cut). The content
# has a width of its own (android:minWidth, which the root keeps where a DialogFragment inflates it without a parent):
# a banner's width where it shows a banner (a picture at a banner's height: LOADED_BANNER at 5:2), else the platform's
# preferred dialog width; wider content grows to the screen
DIALOG_WIDTH = '320dp'
BANNER_WIDTH = '300dp'
DIALOG_BASES = ('android.app.Dialog', 'android.app.DialogFragment', 'android.support.v4.app.DialogFragment',
                'android.support.v7.app.AppCompatDialog', 'android.support.v7.app.AppCompatDialogFragment')
SIZED_BASES = ('android.app.AlertDialog', 'android.support.v7.app.AlertDialog',   # the library's own layout, or
               'android.support.design.widget.BottomSheetDialog', 'android.support.design.widget.BottomSheetDialogFragment')   # its full width
THEMED = r'(?:setStyle|super|Dialog)\s*\([^;]*?\b(android\s*\.\s*)?R\s*\.\s*style\s*\.\s*(\w+)'   # a dialog's theme
UNSIZED = []   # the layouts of those dialogs, found once


def floating(themes):
    """Whether a dialog made with these themes ((platform prefix, R.style name) pairs: the app's or the platform's)
    floats: a dialog theme does, a full-screen one (Theme_Black_NoTitleBar) doesn't; with none, the default does."""
    return all('Dialog' in (t if platform else STYLES.get(t, DIALOG)[0] or '') for platform, t in themes)


def sizes_window(c, start, end, lower):
    """Whether the code of c between start and end sets its window's width: Window.setLayout, unless the method's last
    setLayout leaves the width to the content (WRAP_CONTENT: HotWordDialog's side panel), or the width of the
    LayoutParams that getAttributes gives; a flag that guards it and a class below (lower) turns off sets none."""
    t = c.file.t
    text = t[start:end]
    for m in re.finditer(r'\.\s*setLayout\s*\(|getAttributes\s*\(\s*\)\s*\.\s*width\s*=(?!=)|([\w$]+)\s*\.\s*width\s*=(?!=)', text):
        lp = m.group(1)
        if lp and not re.search(r'\b%s\s*=[^;=]*getAttributes\s*\(|WindowManager\s*\.\s*LayoutParams\s+%s\b' % (lp, lp), text):
            continue   # a view's width
        mth = c.method_at(start + m.start())
        last = re.findall(r'\.\s*setLayout\s*\(\s*([^,;]*),', t[start + m.start():mth[2]] if mth else '')
        if 'setLayout' in m.group(0) and last and re.search(r'WRAP_CONTENT|^\s*-2\s*$', last[-1]):
            continue
        flags = [f for f in re.findall(r'\bif\s*\(\s*!?\s*(?:this\s*\.\s*)?(\w+)', t[mth[1]:start + m.start()] if mth else '')
                 if re.search(r'\bboolean\s+%s\b' % f, t[c.body:c.end])]
        setters = [n for f in flags for n in re.findall(r'void\s+(\w+)\s*\(\s*boolean\s+\w+\s*\)\s*\{[^}]*\b%s\s*=' % f, t[c.body:c.end])]
        off = [r'\b%s\s*=\s*false\b' % f for f in flags] + [r'\b%s\s*\(\s*false\s*\)' % n for n in setters]
        if not any(re.search(o, d.file.t[d.body:d.end]) for o in off for d in lower):
            return True
    return False


def unsized_dialog_layouts():
    if UNSIZED:
        return UNSIZED[0]
    found = set()
    for f in FILES:
        for c in f.classes:
            if not any(a in DIALOG_BASES for a in ancestors_g(c.fqn)) or any(a in SIZED_BASES for a in ancestors_g(c.fqn)):
                continue
            chain = [c] + [OWN[a] for a in ancestors_g(c.fqn)[1:] if a in OWN]
            themes = [m for d in chain for m in re.findall(THEMED, d.file.t[d.body:d.end])]
            if not floating(themes) or any(sizes_window(d, d.body, d.end, chain[:i]) for i, d in enumerate(chain)):
                continue
            for d in chain:   # its own layout, else the one a base class inflates for it
                if main_layouts(d):
                    found.update(main_layouts(d))
                    break
        for c in f.classes:   # a Dialog that the code makes and fills in one method (new Dialog(context, theme))
            for r in c.layout_refs:
                mth = r['method']
                made = mth and r['kind'] == 'dialog' and re.search(
                    r'\b%s\s*=\s*new\s+\w*Dialog\s*\(([^;]*)' % re.escape(r['var']), f.t[mth[1]:mth[2]])
                if made and floating(re.findall(THEMED, made.group(0))) and not sizes_window(c, mth[1], mth[2], []):
                    found.add(r['name'])
    UNSIZED.append(found)
    return found


def dialog_root_attrs(name, root):
    """The width of its own that the content of a floating dialog the code doesn't size has (see above)."""
    def banner(n):
        return n.get('height') == LOADED_BANNER and is_a_g(n['t'], 'android.widget.ImageView') or any(banner(k) for k in n['kids'])
    return {'minWidth': BANNER_WIDTH if banner(root) else DIALOG_WIDTH} if name in unsized_dialog_layouts() else {}
# AlertDialogBuilder makes a Dialog around view_alertdialog and gives its box lLayout_bg 85% of the screen's width: the
# box holds the dialog's views (the title and its line, the message, the edit box, the custom group and the button row:
# 取消, 确定 and their line), which stood beside it, the box empty, in a window as wide as a button (88 px)
INSIDE.update({('view_alertdialog', i): ['lLayout_bg'] for i in ('txt_title', 'title_line', 'txt_msg', 'lLayout_edit', 'dialog_Group', 'li_bottom')})
INSIDE[('view_alertdialog', 'et_editContent')] = ['lLayout_edit']
INSIDE.update({('view_alertdialog', i): ['li_bottom'] for i in ('btn_neg', 'img_line', 'btn_pos')})
ATTRS[('view_alertdialog', 'li_bottom')] = {'orientation': 'horizontal'}
# 我的 (fragment_me_index), the bst page's and the course page's: the state views wrap the pull frame refresh_layout in
# a frame of their own (the bst LoadingStateView's fills its parent, 1080x1790 px from y 698, and left the tab pager
# content_vp, a weighted share beside it, 0 px): the pull frame, which both pages pull to refresh (the bst page its
# columns and the product tabs, the course page its list), has the rest of the page in a holder, and holds the bst
# columns (their rows' height; nothing fills them on the course page), the tabs 精品关注, 理财建议, 优惠套餐 and the
# frame of the tab pages and the course's list (STACKED), which takes what they leave
INSIDE[('fragment_me_index', 'column_rv')] = ['refresh_layout']
HEIGHTS[('fragment_me_index', 'column_rv')] = 'wrap_content'
PULLED = {('fragment_me_index', 'refresh_layout'): ('column_rv', 'tab_strip', 'content_vp')}
# the score pages (fragment_new_scorebase: the sports ScoreBaseFragment's mRefreshLayout with mScoreRecycler, the
# course copy's store_house_ptr_frame with score_recycler), each a weighted half of the page, so the sports scores had
# the lower 850 px: the course's pull frame (a PtrFrameLayout takes all the height it is offered, and lets touches by
# where no code gives it a header, as on the sports page) holds the course's list, as high as its rows (none on the
# sports page, which never fills it), and below it the sports' status view (您还没关注赛事; it stood above the sports'
# frame) and the sports' pull frame, which takes the rest
INSIDE[('fragment_new_scorebase', 'score_recycler')] = ['store_house_ptr_frame']
HEIGHTS[('fragment_new_scorebase', 'score_recycler')] = 'wrap_content'
PULLED[('fragment_new_scorebase', 'store_house_ptr_frame')] = ('score_recycler', 'sport_noData', 'mRefreshLayout')
# the live room's float menu (DKLiveActivity.setupFloatTabs puts its opener 菜单 and the room's floating tabs, 主播间 and
# 红包区, in dk_live_float_layout) floats over the room at the screen's lower end corner, where it is at hand: at the end of
# the room's scrolling column (y 2788) it was reached only by scrolling to the bottom
FLOATING = {('activity_dklive', 'dk_live_float_layout'): 'bottom|end'}
# the page a floating tab opens (dk_live_content2_layout: TabClickListener opens a tab's content over the pager, and a main
# tab hides it again) stands over the tab pager, in its place and at its height (the 1627 px above): above the pager in the
# column it pushed the pager and the rest down, and after a second opening the page lay above the screen
STACKED['activity_dklive'] = ('dk_live_content_pager', 'dk_live_content2_layout')
OVER_LAST = {'activity_dklive'}   # stacks whose views stand in STACKED's order, the last over the others
HEIGHTS[('activity_dklive', 'dk_live_content_pager')] = '1627dp'
# the player's edit box (the binding VideoPlayerHolder runs binds mEditLayout as full_screen_edit_layout; updateControlsVisibility
# shows it only in a live room's full screen, HideControlsTask hides it with the bars) holds the message input and what goes
# with it, in one row: 表情 (its faces go into the input), 图片, 道具, 热词 (each sends to the room's chat); in the side
# functions, which show in portrait and in replays too, they showed there as well. It starts hidden, as the code
# shows it only there
INSIDE.update({('activity_dklive', i): ['full_screen_edit_layout'] for i in (
    'full_screen_face_btn full_screen_img_btn full_screen_prop_btn hot_word_tv full_screen_edit_edt').split()})
ATTRS[('activity_dklive', 'full_screen_edit_layout')] = {'orientation': 'horizontal', 'visibility': 'gone'}
# the sports drawer's coupon row (cash_coupon_ll, whose cash_coupon_tv HomeNewMenuFragment fills with the member's coupons
# and clears for a visitor) stands in the account box (account_money_ll), which the code shows only to a signed-in member
# whose side bar shows the account: beside it, a visitor's drawer showed the row empty, a touch on it opening the records
INSIDE[('fragment_home_new_menu', 'cash_coupon_ll')] = ['account_money_ll']
# 名家分析 rows
# the product row (item_product_list_normal) is inflated by two holders, the sports app's ProductListItemDelegate (名家分析's
# product lists, 彩店, 精品关注, ...) and the course app's (ProductListFactory, ExpertDetailActivity, CoachDetailFragment), and
# each looks up its own views in it: both sets stay, but each row shows only its own holder's. Their views the other holder
# never touches stood in every row, empty and 41 px each (the course's attention_tv, win_streak_tv, win_count_tv, vip_price_tv,
# refund_tv, present_tv in a 名家分析 row, the sports app's winStreakTv, winCountTv in a course row): they start hidden, as
# the holder that owns each shows it where its item has one (attention_tv and win_streak_tv are never filled)
ATTRS.update({('item_product_list_normal', i): {'visibility': 'gone'} for i in (
    'attention_tv win_streak_tv win_count_tv vip_price_tv refund_tv present_tv winStreakTv winCountTv').split()})
# (end of 名家分析 rows)
# a static helper's views go where its own code puts them, not into every screen that calls the class (targets() is per
# class, and takes any argument named like a view, an anchor `v` too, for the caller's layouts: PopupUtil's filter menu,
# photo picker and drop-downs stood on the 比分 page, the home page and the game centre, and each popup held the others').
def passed_in(c, u):
    """{layout: [id keys]} for a view that u's method looks up in its parameter u.recv (or a local set to it, View view =
    rootView): for each static call of that method, the layouts of the argument it hands, nested in that argument where
    the caller looked it up (LatestPublishActivity's ll_expertname holds image_leftview); an anchor gets none."""
    mth = u.method
    hm = mth and re.search(r'\(([^()]*)\)\s*(?:throws[^{]*)?\{$', c.file.t[max(c.body, mth[1] - 300):mth[1] + 1])
    if not hm:
        return {}
    params = [re.findall(r'[\w$]+', p)[-1] for p in split_args(hm.group(1)) if re.findall(r'[\w$]+', p)]
    am = re.search(r'\b%s\s*=\s*([\w$]+)\s*;' % re.escape(u.recv), c.file.t[mth[1]:mth[2]])
    p = u.recv if u.recv in params else (am.group(1) if am and am.group(1) in params else None)
    res, t = {}, c.file.t
    # and c's calls of its own method (showPopMenu's initPopView(inflate)), unqualified or on this
    own = [(c, q, c.method_at(q), t[o + 1:c.file.parens.get(o, o)]) for x in re.finditer(
        r'(?<![\w$.])(?:this\s*\.\s*)?%s\s*(\()' % re.escape(mth[0]), t[c.body:c.end])
        for q, o in [(c.body + x.start(), c.body + x.start(1))] if c.file.class_at(q) is c]
    for (d, pos, m, args) in CALLS.get(c.fqn, []) + own if p else []:
        a = split_args(args)
        called = re.match(r'(?:[\w$]+\s*\.\s*)?([\w$]+)\s*\(', d.file.t[pos:])
        if not called or called.group(1) != mth[0] or len(a) != len(params):
            continue
        arg = re.sub(r'^(?:this\s*\.\s*|[\w$]+\s*\.\s*this\s*\.\s*)', '', a[params.index(p)])
        if not re.match(r'^[\w$]+$', arg):
            continue
        for n in var_layouts(d, arg, m):
            res.setdefault(n, [])
        cc, k = d, None
        while cc is not None and k is None:
            k = lookup_key(cc, arg, m if cc is d else None)
            for uu in cc.uses if k else []:
                if uu.field == arg and uu.id and uu.kind in ('lookup', 'bind', 'vb'):
                    for n in use_dest(cc, uu)[0]:
                        res.setdefault(n, [])
                        if k not in res[n]:
                            res[n].append(k)
                    break
            cc = cc.outer
    return res


def boxed_dest(c, u):
    """The layouts of the box u.recv that u's method looked up itself in a view it inflated (LinearLayout parent =
    popupView.findViewById(R.id.li_root); parent.findViewById(R.id.lv_latest)): the box's, or [] when not named."""
    for uu in c.uses:
        if uu.field == u.recv and uu.method == u.method and uu.id and uu.kind == 'lookup':
            dest, found = use_dest(c, uu)
            return dest if found else []
    return []
# 我的 (fragment_me_index) is inflated by the bst MeIndexFragment and the course one, which binds only its list, pull frame
# and 设置. The bst's 签到, partner banner, V币 and 优惠券 boxes, grade mark, member id and bind tip stood in the course's
# 我的 too, pushing its list down 558 px: they start hidden, as the bst code shows or hides each itself where its data
# has one (onLoginEvent, showColumns, showMobileBindTip, showSignStatus). The views that the bst shows without setting
# them visible (its toolbar, head and name) stay. A rule computed from all shared layouts would also hide views whose
# owners show them only on some paths (the sports app's login keeps its 手机登录 while no switch is saved), so the
# views are named here.
ATTRS.update({('fragment_me_index', i): {'visibility': 'gone'} for i in (
    'v_coin_ll coupon_ll sign_iv bind_tips_tv partner_ad_iv grade_iv user_id_tv').split()})
# more layouts that several screens share (the cause of 我的's hidden views above), each screen showing the views only another one
# uses. Pages each screen has in the same place stand over each other (STACKED): the VIP picks (VipWorldChoiceTjListFragment,
# VipWorldTasteFragment: mSwipeRefreshLayout) sat below the page that 38 other lists' refresh_layout took, and lie over it
# at their list's height, so where they have no list they take no touch; the course's and the live room's 专家推介, the SMS
# settings of both programs, the package page (its products under BstProductionFragment's frame) and the buy log each
# showed its list under the other's empty one, half the page or less. Views the bst code shows or hides itself on every
# bind where its data has one start hidden, as 我的's do: the analysis page's share and pay pictures, tips, prize row
# and guess icon (TjDetailFragment.bindBuyInfo, bindPriceAndButton, showFollowBet) stood above the course lesson's title
# (452 px); the product page's bargain row (updateBargainView) below the course product's list
STACKED['fragment_common_list'] = ('refresh_layout', 'mSwipeRefreshLayout')
HEIGHTS[('fragment_common_list', 'mSwipeRefreshLayout')] = 'wrap_content'
STACKED.update({'fragment_expert_promotion': ('store_house_ptr_frame', 'pull_refresh_list'),
                'fragment_settingmessage': ('store_house_ptr_frame', 'pull_to_refresh_frame_layout'),
                'fragment_three_six_product': ('p_refresh_layout', 'ptr_frame_layout'),
                'fragment_scheme_buy_log': ('recycler_view', 'RecyclerView')})
ATTRS.update({('fragment_tj_detail', i): {'visibility': 'gone'} for i in (
    'share_coupon_iv pay_tip_iv desc_tips_tv buy_more_tips_tv prize_act_ll guess_icon_iv').split()})
ATTRS[('act_product_detail', 'bargain_ll')] = {'visibility': 'gone'}
# an adapter that a screen creates with its context (new UserCenterAdapter(this, list)) binds rows, not that screen: the
# constructor branch of targets() put its lookups into the creator's layouts, so the ball-king homes showed
# UserCenterAdapter's row texts above their lists, the question pages CommentHolder's (both named by hand above, and its
# activity_ask_detail table replaced the one that keeps the question header's controls off the page) and the odds
# filters SelectableGridAdapter.NameVH's name_tv. Where c's rows hold all its views, they go there alone
def bound_rows(c):
    """Whether class c binds rows that hold every view it and its nested classes look up: rows that c inflates, that a
    base class inflates for it (AskDetailCommentAdapter's QuestionCommentAdapter) or that a layout provider it creates
    names, or that one its base class creates (UserCenterLayoutProvider only names layout ids, and HELD gives each of its
    rows its views; the course ExpertPromotionAdapter's rows are its base's); a row holds the
    views HELD gives it and those that c, its nested classes or its base classes look up in it."""
    chain, a = [c], OWN.get(c.sup) if c.sup else None
    while a is not None and a not in chain:
        chain.append(a)
        a = OWN.get(a.sup) if a.sup else None
    rows = [r['name'] for r in c.layout_refs if r['kind'] in ('inflate', 'return')]
    rows += next((main_layouts(a) for a in chain[1:] if main_layouts(a)), [])
    for (fq, p, m, args) in [n for a in chain for n in a.news]:
        d = OWN.get(fq)
        if d is not None and d not in chain and not page_like(d) and d.layout_refs and not any(
                re.search(r'inflate|setContentView', d.file.t[stmt_start(d.file.t, r['pos']):r['pos']]) for r in d.layout_refs):
            rows += [r['name'] for r in d.layout_refs]
    nested = [k for k in c.file.classes if k is c or k.fqn.startswith((c.fqn + '.', c.fqn + '$'))]
    held = {i for n in rows for (i, t) in HELD.get(n, ())}
    held |= {u.id for a in chain + nested for u in a.uses if u.id and u.recv and set(var_layouts(a, u.recv, u.method)) & set(rows)}
    return bool(rows) and all(u.id in held for a in nested for u in a.uses
                              if u.id and u.kind != 'noview' and not LIB_ID.match(u.id) and u.id not in a.made)
# the member homes (NewUserCenterActivity, OtherUserCenterActivity): their list (RecyclerView, which loads more as it
# scrolls) takes the rest of the page below the member's header. The stars box (start_ll, five add_view_star views that
# bindUserInfo adds) is as high as its stars, not a weighted share (it took half of what the header left)
HEIGHTS.update({(lay, 'start_ll'): 'wrap_content' for lay in ('act_new_usercenter', 'act_other_usercenter')})
# a followed talent's row on my home (UserCenterAdapter's item_new_guess, 我的关注) is touched on his picture and name
# (new_guess_ll opens his home) and on 查阅 with its price (new_guess_buy_layout buys or opens his tips); its count of
# new tips stands in its badge. Empty, both boxes had no size, and a touch on the row reached neither
INSIDE.update({('item_new_guess', i): ['new_guess_ll'] for i in ('new_guess_img_iv', 'new_guess_level_iv', 'new_guess_name_tv')})
INSIDE.update({('item_new_guess', i): ['new_guess_buy_layout'] for i in ('new_guess_buy_tv', 'new_guess_price_tv')})
INSIDE[('item_new_guess', 'new_guess_new_count_tv')] = ['new_guess_new_count_layout']
# the analysis page (fragment_tj_detail) is inflated by the bst TjDetailFragment and the course lesson's, which binds
# none of these: the bst code shows or hides a box itself on each bind where its data has one (updateBargain:
# bargain_ll; showFollowBet: guess_ll; the curve's CurveCallback: curve_data_view; bindRelation: relative_ll;
# showCountDown: time_ll; bindExpert: start_desc_fl, win_rate_ll, win_info_tv, and FoldCheckTask fold_iv; a bought
# analysis: review_ll, prize_desc_ll), and the views it fills in a box stood beside it, shown: on the course lesson the
# bargain's 更多, 竞猜, the 290 px chart with its 收起, 开始 stood above the lesson's title. They stand in their boxes,
# which start hidden, as the shared layouts' views above do
INSIDE.update({('fragment_tj_detail', i): ['bargain_ll'] for i in ('bargain_desc_tv', 'bargain_price_tv', 'bargain_more_tv', 'bargain_get_ll')})
INSIDE[('fragment_tj_detail', 'bargain_status_tv')] = ['bargain_get_ll']   # 砍价免费领取, the bargain's share (OnBargainClick)
INSIDE.update({('fragment_tj_detail', i): ['guess_ll'] for i in ('guess_tips_tv', 'guess_tv', 'guess_icon_iv')})
INSIDE.update({('fragment_tj_detail', i): ['relative_ll'] for i in ('relative_title_tv', 'relative_rv')})
INSIDE.update({('fragment_tj_detail', i): ['time_ll'] for i in ('countdown_view', 'time_tv')})
INSIDE.update({('fragment_tj_detail', i): ['start_desc_fl'] for i in ('start_desc_tv', 'start_desc_close_iv')})
INSIDE.update({('fragment_tj_detail', i): ['win_rate_ll'] for i in ('win_rate_tv', 'win_trend_tv', 'follow_bet_data_view')})
INSIDE[('fragment_tj_detail', 'review_tv')] = ['review_ll']
BOXED.add(('fragment_tj_detail', 'start_desc_fl'))
ATTRS.update({('fragment_tj_detail', i): {'visibility': 'gone'} for i in (
    'bargain_ll guess_ll curve_data_view relative_ll time_ll start_desc_fl win_rate_ll win_info_tv fold_iv review_ll '
    'prize_desc_ll').split()})
# its text holds the whole analysis (HtmlTextHelper.setHtml, the course's RichTextHelper), and the code keeps its lists
# from scrolling on their own: the page scrolls as one (it scrolled only while those views' heights passed the screen's)
ARTICLES.add(('fragment_tj_detail', 'content_tv'))
# the product page (act_product_detail), inflated by the bst BstProductDetailActivity and the course's: their bindings
# (the _ViewBindings) take the title bars tool_bar and detail_tool_bar and the pull frame RefreshLayout, and the list in
# it; both click handlers name views of the list's rows, of other versions' rows (btn_fbz, tv_message) and the course
# bar's share action (detail_menu_id, which ToolbarHelper makes). Those stood on the page (nine 8 px boxes; the bst's
# @BindView mToolBar and refreshLayout, an empty bar and a frame no screen pulls, go by a rule below), and both title bars
# below the list, the course's at y 1848: they are left out, and the two title bars stand first, side by side (each
# page's other bar is empty, 32 px wide, and takes all touches on it), above the pull frame, which holds the list
ELSEWHERE['act_product_detail'] = ('btn_fbz member_buy_tv detail_share_tv tv_take li_money tv_message attention_tv set_msg_ll '
                                   'detail_menu_id').split()
LINED['act_product_detail'] = ('tool_bar', 'detail_tool_bar')
HEAD = {'act_product_detail': ('tool_bar', 'RefreshLayout')}   # views that stand first on a page, in this order
# an expert's page (activity_expert_detail), the bst one's (tabs 最新推介, 专家产品, 提问区 in content_vp) and the course one's
# (绝杀级 and 精华级 products in list_rv): the tab pager and the list were each a weighted third of the page below the
# header, beside the other page's empty one and its pull frame (295 px each; the course's first product was cut off at
# the screen's edge). As on 我的, the pull frame, which both pages pull to refresh, holds the bst's
# bought groups, the tabs and the pager and list standing over each other, which take the rest. The groups and the ask
# bar start hidden, as the bst code shows each itself (bindExpertInfo where the expert has a group, PageChangeListener
# on 提问区); the course's title, which it fills once the header has scrolled away, stands in the toolbar
STACKED['activity_expert_detail'] = ('content_vp', 'list_rv')
PULLED[('activity_expert_detail', 'refresh_layout')] = ('group_rv', 'tab_strip', 'content_vp')
ATTRS.update({('activity_expert_detail', i): {'visibility': 'gone'} for i in ('group_rv', 'bottom_fl')})
INSIDE[('activity_expert_detail', 'group_rv')] = ['refresh_layout']
HEIGHTS[('activity_expert_detail', 'group_rv')] = 'wrap_content'   # its rows' height, above the tabs
INSIDE[('activity_expert_detail', 'title_tv')] = ['tool_bar']
# 我的应用编辑 (fragment_my_column_editor), the bst editor's mSelectedRv and mUnselectedRv, the course one's selected_rv and
# unselected_rv: each page's grids were two quarters of the page beside the other's two empty ones (928 px lost); each
# page's chosen apps and other apps stand over the other page's, so each grid has half the page
STACKED['fragment_my_column_editor'] = [('mSelectedRv', 'selected_rv'), ('mUnselectedRv', 'unselected_rv')]
# and their apps (item_user_column_edit; the bst home's tab editor's too): each holder binds its own icon, title and
# add or remove mark, which stand over the other holders' (a row was 210 px, with the others' empty icon and title)
STACKED['item_user_column_edit'] = [('mIconIv', 'icon_iv'), ('mTitleTv', 'title_tv'), ('mOperateIv', 'operate_iv')]
# the video page (activity_play_video), the bst player's play_video_view, the course player's play_video: the bst
# PlayVideoActivity gives its player a 16:9 height itself, so the player takes no share of the page besides (its video
# was 1231 px, and the course's player had half the page): the course's player takes the page, the bst's its 607 px
# (on the bst page, the course's idle player gets none of it)
FILLED.add(('activity_play_video', 'play_video_view'))   # across the page
HEIGHTS[('activity_play_video', 'play_video_view')] = '0dp'
# the bst UserInfoActivity's @OnClick names user_info_save, which its binding does not bind, as the unbound views below, but the
# class uses that id itself: its 保存 is the toolbar's action of that id (addTextAction, shown once the profile loads),
# so the layout's 保存 did nothing on the bst profile and stood in the course's 个人中心 too
ATTRS[('activity_user_info', 'user_info_save')] = {'visibility': 'gone'}
# a layout that a screen the program starts shares with screens nothing starts (other versions' copies, a sign-in that
# no screen opens) lists the views in the order the classes were read, so the course's RegisterActivity (opened only by
# HideLoginActivity, which nothing opens) put its whole form above the sports 注册's (route 5002): a touch on 注册 hit
# the course's. The views that only classes nothing starts use stand after the others, as they still show on their own
# screens. A class is started when a file that the program runs names it: from the launchers, the classes the system
# starts (application, services, receivers, providers, the WeChat screens, Glide's modules) and stubs/, through each
# own class named in the code or as a class name in a string; X.class.getSimpleName() is a tag and starts nothing, and
# ButterKnife finds X_ViewBinding by X's name
LAUNCHERS = ('com.lansator.sportsapp.biz.SplashActivity', 'com.lansator.course.biz.main.MainActivity')
_STARTED, _STARTED_SCREENS = set(), set()


def started_files():
    """The rel paths of the source files whose classes the program starts, reached from its starts."""
    if _STARTED:
        return _STARTED
    fileof = {c.fqn: f for f in FILES for c in f.classes}
    byrel = {f.rel: f for f in FILES}
    todo = [f for f in FILES if f.rel.startswith('stubs/') or any(
        c.fqn in LAUNCHERS or c.fqn.startswith('com.lansator.tiger.wxapi.') or re.search(r'\bGlideModule\b', c.header)
        or any(a not in OWN and re.search(r'\.(\w*Application|\w*Service|\w*Receiver|\w*Provider)$', a)
               for a in ancestors(c.fqn)) for c in f.classes)]
    _STARTED.update(f.rel for f in todo)
    while todo:
        f = todo.pop()
        named = set()
        code = re.sub(r'^\s*(?:import|package)\s[^;]*;', lambda m: ' ' * len(m.group(0)), f.t, flags=re.M)
        for m in re.finditer(r'(?<![\w$.])[A-Z][\w$]*', code):
            if not re.match(r'\s*\.\s*class\s*\.\s*getSimpleName\b', code[m.end():m.end() + 40]):
                named.add(f.resolve(m.group(0), OWN))
        for m in re.finditer(r'\bcom\.lansator(?:\.\w+)+', re.sub(r'^\s*(?:import|package)\s[^;]*;', '', f.src, flags=re.M)):
            q = m.group(0)
            while '.' in q and q not in fileof:
                q = q.rsplit('.', 1)[0]
            named.add(q)
        for d in [fileof[q] for q in named if q in fileof] + [byrel.get(f.rel[:-5] + '_ViewBinding.java')]:
            if d is not None and d.rel not in _STARTED:
                _STARTED.add(d.rel)
                todo.append(d)
    _STARTED_SCREENS.update(n for f in FILES if f.rel in _STARTED for c in f.classes if page_like(c) for n in main_layouts(c))
    return _STARTED


def started_first(name, views):
    """In a layout that a started screen shows, the views that only classes nothing starts use, after the others (the
    pages that STACKED lays over each other keep their order: a later one would lie over the started screen's)."""
    run = started_files()
    unstarted = [n for n in views if n['users'] and not any(n['ident'] in o for o in entries(STACKED, name))
                 and all(u in OWN and OWN[u].file.rel not in run for u in n['users'])]
    unstarted = [n for n in unstarted if not any(n is m for m in holding_started(name, views, unstarted))]
    if name not in _STARTED_SCREENS or not unstarted or len(unstarted) == len([n for n in views if n['users']]):
        return views
    return [n for n in views if not any(n is m for m in unstarted)] + unstarted


# AbstractActivity's title bar (TitleLayout_Abstract: the status bar's padding, the bar's colour, hideTitleLayout and
# setTitleVisible act on it) holds its 返回, its right action and its title, in one box: they stood outside it, so a
# screen that hides its title (the sports 注册, ...) still showed them, 205 px at its top
INSIDE.update({('act_abstract', i + '_Abstract'): ['TitleLayout_Abstract'] for i in ('LeftText', 'RightText', 'TitleText')})
BOXED.add(('act_abstract', 'TitleLayout_Abstract'))
# the pull lists of ptr_super_recycler, BasePtrRecycViewActivity's (MyPtrRecycView: 精彩发布, 道具用户) and
# BasePtrRecycViewFM's (ptr_recycler_view), stand over each other and take the page: the started-first order above put the activity's
# below the fragments' empty one, off the page
STACKED['ptr_super_recycler'] = ('ptr_recycler_view', 'MyPtrRecycView')
# 我的 (fragment_me_index): above the course's list (its user header and entries, the course MeIndexFragment's) stood
# the bst's title bar and user header, which the bst code fills without setting them visible (its ToolbarHelper's 我的,
# its head and name), empty on the course page, one under the other (243 px), and the course's 设置 (setting_iv, its
# @OnClick) at the page's lower edge, below the pull frame. The bst's header is a row: user_ll, the box its click opens
# the profile from (or the login), holds the member's head, grade mark, name and ID side by side, and beside it the gift
# box (gift_ll opens the gift page) holds its count, picture and name, as the V币 and 优惠券 boxes hold theirs. The title
# bar stands first, with the course's 设置 at its end, and the header row under it: the course's list starts 112 px down,
# and on the bst page a touch on the member's head or name opens his profile
INSIDE.update({('fragment_me_index', i): ['user_ll'] for i in ('head_icon_iv', 'grade_iv', 'user_name_tv', 'user_id_tv')})
INSIDE[('fragment_me_index', 'gift_name_tv')] = ['gift_ll']
ATTRS.update({('fragment_me_index', i): {'orientation': 'horizontal'} for i in ('user_ll', 'gift_ll')})
HEAD['fragment_me_index'] = ('tool_bar', 'user_ll')
LINED['fragment_me_index'] = [('tool_bar', 'setting_iv'), ('user_ll', 'gift_ll')]
# views that only a class's ButterKnife annotations name, where the class's _ViewBinding (which ButterKnife runs: the
# processor's own binding is dropped for it, tools/own-bindings.sh) binds other ids, another version's numbering or
# naming (LoginActivity's @BindView username, its binding et_username; the course's 0x7f09.... @OnClick copies of the
# drawer's and a column's ids): nothing fills, shows or listens on them, yet they stood empty on the screen (the course
# 登录's two boxes, the live room's player texts, 店铺 on the scheme page). Each is left out of the layouts it went to,
# unless another use (a lookup, another class's binding or annotations, a holder, a compare) puts it there, or a view
# that stays stands inside it
_BOUND_KEYS = {}


def use_key(u):
    return ('courseid' if u.num is not None and (u.num >> 16) == 0x7f09 else 'id', u.id)


def unbound(c, u):
    """Whether u is an annotation of class c naming an id that c's _ViewBinding, which exists, does not bind."""
    if c.fqn not in _BOUND_KEYS:
        _BOUND_KEYS[c.fqn] = {use_key(uu) for uu in c.uses if uu.kind == 'vb' and uu.id}
    return u.kind in ('bind', 'click') and bool(_BOUND_KEYS[c.fqn]) and use_key(u) not in _BOUND_KEYS[c.fqn]


def leave_out_unbound(lays):
    for name, lay in lays.items():
        gone = {k for k, v in lay['ids'].items() if not v.get('run', True)}
        while True:
            kept = [(k, v) for k, v in lay['ids'].items() if k not in gone]
            held = {p for k, v in kept for p in v.get('inside', []) + [('id', i) for i in INSIDE.get((name, k[1]), ())]}
            if not gone & held:
                break
            gone -= held
        for k in gone:
            del lay['ids'][k]
# the web pages (activity_common_webview: MyWebViewActivity, PayWebViewActivity): the page (web_view) stood beside
# content_layout, 0 px high, and 返回 and 关闭 below the screen (y 2041, 2065): MyWebViewActivity hands content_layout to
# LoadingStateView.wrapContent, whose frame fills the rest of the page from under the title bar. content_layout holds the
# page and takes the rest of the page (on the pay page too, which wraps nothing); the title bar (tool_bar, which a
# noToolbar page hides) holds 返回 at its start, the title in its middle and 关闭 at its end (a Toolbar lays its views out
# by their gravity)
INSIDE[('activity_common_webview', 'web_view')] = ['content_layout']
FILLED.update(('activity_common_webview', i) for i in ('content_layout', 'web_view'))
INSIDE.update({('activity_common_webview', i): ['tool_bar'] for i in ('back_ib', 'title_tv', 'close_ib')})
ATTRS.update({('activity_common_webview', 'title_tv'): {'layout_gravity': 'center'},
              ('activity_common_webview', 'close_ib'): {'layout_gravity': 'end'}})
# the club report (act_clubuserinfo: the sports ClubUserinfoActivity, which hides AbstractActivity's bar, and the course's): its
# title bar ll_view (AbstractActivity pads it below the status bar) holds 返回 (left_button), the title (tv_tetle) and
# the rules box rl_rules, which holds the help picture (image_club_info, tinted white on the bar's colour) that opens the
# rules: they stood after the weighted pager at the page's lower edge (y 1786, 1827). The bar stands first, above the
# tabs and their pager (AHEAD now keeps its own order in the box)
INSIDE.update({('act_clubuserinfo', i): ['ll_view'] for i in ('left_button', 'tv_tetle', 'rl_rules')})
INSIDE[('act_clubuserinfo', 'image_club_info')] = ['rl_rules']
ATTRS[('act_clubuserinfo', 'll_view')] = {'orientation': 'horizontal', 'background': '@color/main_color'}
ATTRS[('act_clubuserinfo', 'image_club_info')] = {'layout_alignParentEnd': 'true'}   # at the bar's end
AHEAD[('act_clubuserinfo', 'll_view')] = ('left_button', 'tv_tetle', 'rl_rules')
HEAD['act_clubuserinfo'] = ('ll_view', 'tab_cludinfo')
# the started-first order (above) moved a box that only classes nothing starts use after the others, also
# where it holds views that a started screen uses: the course ScoreBaseFragment's pull frame store_house_ptr_frame holds
# the sports 比分's status view and pull frame (PULLED), so the sports scores went to the page's end and
# the float menu's box (container, its 菜单 opener) and the row views stood above them. A box that holds a started
# screen's view by the tables (INSIDE, PULLED), or a box holding such a box, stays in its place (a box that the order
# only guessed holds a started view, as the sports ll_qq the course's qq_tv by their names, still goes: the course 登录's
# QQ stays below its 登录)
def holding_started(name, views, unstarted):
    """The views of unstarted (started_first's) that INSIDE or PULLED gives a view that a started class uses, themselves
    or through the boxes they hold."""
    keep, todo = [], [n for n in views if not any(n is m for m in unstarted)]
    while todo:
        n = todo.pop()
        held_in = {('id', f) for f in INSIDE.get((name, n['ident']), ())} | \
            {('id', f) for (lay, f), part in PULLED.items() if lay == name and n['ident'] in part}
        for m in unstarted:
            if (m['typ'], m['ident']) in held_in and not any(m is k for k in keep):
                keep.append(m)
                todo.append(m)
    return keep


# the views ScoreBaseFragment.onClick tells apart by id stand in the rows and the status view, not on the page, where they
# were empty 8 dp views: sore_rl and soretwo_rl (a row's star, which MatchScoresAdapter clicks with the row's position as
# its tag), default_load_error_text (the error row's and the status view's retry); actuary_buy_tv, a case that no view
# of the score pages carries (the float menu opens on its own 菜单)
ELSEWHERE['fragment_new_scorebase'] = ['default_load_error_text', 'sore_rl', 'actuary_buy_tv', 'soretwo_rl']
# the lesson's video box (fragment_tj_detail's video_container_fl): both TjDetailFragments show or hide it and give it
# its 16:9 height (the screen's width less 32dp) and nothing else; it holds the video: the player (video_view, which
# playVideo starts once it has hidden the cover, 播放 and 视频 over it), the cover (video_avatar_iv, which the code
# loads, over the idle player, whose touches it takes) and, in its middle, 播放 (bought) or 视频 (not bought, which buys
# the lesson). They stood beside the box, outside it, so a lesson without a video still showed the idle player (its
# 全屏 and a 播放 that plays nothing) and 视频, and one with a video an empty box with the player and 视频 below it. The
# box starts hidden, as the code shows it only for a video, and stands 16dp in from each edge, 16:9 at the code's width
INSIDE.update({('fragment_tj_detail', i): ['video_container_fl'] for i in (
    'video_view', 'video_avatar_iv', 'video_play_btn', 'video_buy_iv')})
# the player stands first and the cover over it: nest now sorts a box's AHEAD views in AHEAD's order, not the order the
# code names them in (the cover first; the live room's AHEAD views already stood in their tuples' order)
AHEAD[('fragment_tj_detail', 'video_container_fl')] = ('video_view', 'video_avatar_iv')
FILLED.update(('fragment_tj_detail', i) for i in ('video_view', 'video_avatar_iv'))
ATTRS[('fragment_tj_detail', 'video_avatar_iv')] = {'scaleType': 'centerCrop', 'clickable': 'true'}
ATTRS.update({('fragment_tj_detail', i): {'layout_gravity': 'center'} for i in ('video_play_btn', 'video_buy_iv')})
ATTRS[('fragment_tj_detail', 'video_container_fl')] = {'visibility': 'gone', 'layout_marginLeft': '16dp',
                                                        'layout_marginRight': '16dp'}
# the video page (activity_play_video), which the bst PlayVideoActivity (its player play_video_view, a 16:9 height
# that onCreate gives it) and the course one (play_video, which takes the page) share: neither class touches the
# other's player, and the video page's rules above left the course's idle player below the bst's video on the bst page (1249 px,
# whose 全屏 filled the page with that empty player over the video). The only difference between the pages is the
# bst player's height, so the course's player gets the page less a far larger cut than that height: it is measured at
# the page's height (match_parent, weighted), and the page's tiny weight sum (0.001) multiplies the 607 px by which the
# two overrun the page into a cut that leaves it none. On the course page the bst's player keeps its 0 px, nothing
# overruns, and the course's player fills the page as before
ROOT_ATTRS['activity_play_video'] = {'weightSum': '0.001'}
FILLED.add(('activity_play_video', 'play_video'))   # across the page
HEIGHTS[('activity_play_video', 'play_video')] = 'match_parent'
ATTRS[('activity_play_video', 'play_video')] = {'layout_weight': '1'}
# the bst expert page's ask bar (activity_expert_detail's bottom_fl, which the 提问区 tab shows): AskInputView gives its
# hint (input_tv, which opens the ask popup) and 我要提问 (send_tv, which submits or opens the recharge page) each a job
# of their own, but the frame held both at its start, 我要提问 over the hint, taking its touches. The bar is a row: the
# hint at its start, 我要提问 at its end (the frame is bound as a FrameLayout, which lays its views by their gravity)
ATTRS[('activity_expert_detail', 'send_tv')] = {'layout_gravity': 'end'}
# the menu of a member's home (pop_usercenter_list, which OtherUserCenterActivity and NewUserCenterActivity show below
# the menu's opener at the page's width and the rest of its height): under its list, pop_but_image, whose touch closes
# the menu (OtherUserCenterTouchListener, NewUserCenterTouchListener), had no size, so a touch below the menu did
# nothing. It fills the popup below the list, dimmed, as the page's other menus' backdrops are
FILLED.add(('pop_usercenter_list', 'pop_but_image'))
HEIGHTS[('pop_usercenter_list', 'pop_but_image')] = '0dp'
ATTRS[('pop_usercenter_list', 'pop_but_image')] = {'layout_weight': '1', 'background': '#80000000'}
# the course match page (activity_match_score: MatchScoreActivity, opened from a column's 对阵 line): its header
# (match_score_header_layout, which the LoadingHelper wraps alone so that a failed load shows its retry there while the
# tabs stay usable) was an empty 8 px box, and the views it shows (the time and league, 关注, both teams with their
# pictures, the score, the status and the half-time score) stood after the weighted pager, at the screen's lower edge
# below the tab pages. The header holds them and stands first on the page, under 返回 (outside it, so that a failed load
# still shows it), above the tabs; the pager takes the rest
INSIDE.update({('activity_match_score', 'match_score_' + i): ['match_score_header_layout'] for i in (
    'title_tv attention_iv left_team_iv left_team_tv left_score_tv game_status_tv live_tv colon_tv right_score_tv '
    'right_team_iv right_team_tv half_score_tv').split()})
HEAD['activity_match_score'] = ('match_score_back_iv', 'match_score_header_layout', 'match_score_tab_layout')
# the colon between the two scores (match_score_colon_tv) showed nothing: MatchScoreActivity only shows or hides it
# with the scores and never sets its text, so the layout gives it its ":"
ATTRS[('activity_match_score', 'match_score_colon_tv')] = {'text': ':'}
# the float menus: a box that a page hands to FloatingActionMenuBuilder.attach, which puts the items and their opener
# 菜单 in it, stood in the page's column as high as 菜单 (the 比分 pages' container under the list, 大指数's filter_menu_fl,
# 变盘指数's, 早盘指数's container, the lottery trend's lottery_filter_layout, 赛事竞猜's float_layout), so the items that
# slide up out of it, one offset (data_llhigh, 40dp) apart, were clipped away and took no touches (the 比分 pages
# alone were mended by hand; this rule gives them the same). Each such box floats over its page at the lower end corner
# (in landscape the items slide toward the start) with room above 菜单 for the items the page adds (addItemsWithTags:
# the longest of its icon arrays; five on the live 比分 page, 200dp). build_layouts has read the code when generate()
# calls this
def float_menus():
    for f in FILES:
        for c in f.classes:
            for m in re.finditer(r'\.\s*attach\s*\(', f.t[c.body:c.end]):
                p = c.body + m.start()
                o = c.body + m.end() - 1
                st = statement_start(f.t, c.body, p)
                whole = f.t[st:f.t.find(';', o)]
                recv = re.search(r'([\w$]+)\s*$', f.t[st:p])
                if f.class_at(p) is not c or not ('FloatingActionMenuBuilder' in whole or recv and
                                                  (declared_type(f, c, recv.group(1)) or '').endswith('FloatingActionMenuBuilder')):
                    continue
                args = split_args(f.t[o + 1:f.parens.get(o, o)])
                box = args[-1].split('.')[-1].strip() if len(args) == 2 else None
                icons = re.search(r'addItemsWithTags\s*\(([^;]*)', whole)
                icons = split_args(icons.group(1))[0] if icons else ''
                count = max([len(split_args(a.group(1))) for name in re.findall(r'[A-Za-z_$][\w$]*', icons)
                             for a in re.finditer(r'(?<![\w$.])%s\s*=\s*(?:new\s+int\s*\[\s*\]\s*)?\{([^{}]*)\}' % re.escape(name),
                                                  f.t[c.body:c.end])] or [0])
                k = box and lookup_key(c, box, c.method_at(p))
                for u in [u for u in c.uses if k and u.field == box and u.id == k[1]][:1]:
                    for n in use_dest(c, u)[0]:
                        FLOATING.setdefault((n, k[1]), 'bottom|end')
                        ATTRS.setdefault((n, k[1]), {'paddingTop': '%ddp' % (count * int(DIMENS['data_llhigh'][:-2])),
                                                     'clipToPadding': 'false'})
# the club report's 理财攻略 rows (RaidersAdapter, whose RaidersItemTypeResolver names a layout a row type): each layout
# held every view of the four types, about 770 px a row, so the tactics row stood below the screen's edge and its detail
# rows further down. Each holds the views its type binds (tv_content is the load-more row's): the section row (types 0
# and 1) its picture and title, then ll_raides, which type 0 hides and type 1 shows with the tactics' grade and sums in
# it, under image_diver, the band type 1 shows above the section; the product row (type 2) its picture (a head's square),
# name, grade, description, week's buys beside their win line, and score; the detail row (type 4) its product, count,
# pay, upgrade and saving side by side; the reserved row (type 3), which nothing binds, none
RAIDERS_ROWS = {'item_raides_one': 'image_diver ll_raides tv_tips image_tips tv_saving tv_vip tv_total tv_score tv_totals tv_consume tv_one',
                'item_raides_two': 'img_raiders tv_raides_name tv_desc tv_raides_start tv_buyCount tv_winDesc tv_score',
                'item_raides_three': 'tv_productName tv_count tv_pay tv_upgradePay tv_saving', 'item_raides_four': ''}
RAIDERS = set(' '.join(RAIDERS_ROWS.values()).split()) | {'tv_content'}   # every view the scan gave each row
ELSEWHERE.update({r: sorted(RAIDERS - set(kept.split())) for r, kept in RAIDERS_ROWS.items()})
INSIDE.update({('item_raides_one', i): ['ll_raides'] for i in 'tv_vip tv_total tv_score tv_totals tv_consume tv_saving tv_one'.split()})
AHEAD[('item_raides_one', 'll_raides')] = ('tv_vip', 'tv_total', 'tv_score', 'tv_totals', 'tv_consume', 'tv_saving', 'tv_one')
HEAD['item_raides_one'] = ('image_diver', 'image_tips', 'tv_tips', 'll_raides')
LINED['item_raides_one'] = ('image_tips', 'tv_tips')
FILLED.add(('item_raides_one', 'image_diver'))
HEIGHTS[('item_raides_one', 'image_diver')] = '8dp'
ATTRS[('item_raides_one', 'image_diver')] = {'background': '#EEEEEE'}
HEAD['item_raides_two'] = ('img_raiders', 'tv_raides_name', 'tv_raides_start', 'tv_desc', 'tv_buyCount', 'tv_winDesc', 'tv_score')
LINED['item_raides_two'] = ('tv_buyCount', 'tv_winDesc')
ATTRS[('item_raides_two', 'img_raiders')] = {'minWidth': LOADED_HEAD, 'minHeight': LOADED_HEAD}
LINED['item_raides_three'] = ('tv_productName', 'tv_count', 'tv_pay', 'tv_upgradePay', 'tv_saving')
ATTRS.update({('item_raides_three', i): {'layout_weight': '1'} for i in LINED['item_raides_three']})   # columns apart
# the club reports' tabs (both ClubUserinfoActivity: tab_cludinfo, MODE_FIXED, each tab's custom view inflated from
# tab_userinfo_raiders and tab_userinfo_attack, the first one selected): the layouts were empty boxes, so the tab strip
# stood 48 px wide at the page's start with two empty tabs and the titles showed nowhere (the code sets no text on the
# custom views). Each layout holds its tab's word (tab_tv, a tab's word as on the bottom tabs), main colour while its tab
# is selected (TabLayout selects the tab view and its custom view), grey otherwise; the strip takes the page's width
for lay, word in (('tab_userinfo_raiders', '理财攻略'), ('tab_userinfo_attack', '今日出击')):
    HELD[lay] = (('tab_tv', TV),)
    ATTRS[(lay, 'tab_tv')] = {'text': word, 'textColor': '@color/selector_main_color_gray'}
FILLED.add(('act_clubuserinfo', 'tab_cludinfo'))
HEIGHTS[('act_clubuserinfo', 'tab_cludinfo')] = 'wrap_content'
# the lesson's 点击播放 (fragment_tj_detail's audio_play_btn): both TjDetailFragments show it, with its sound, only for a
# bought lesson that has one (and hide it for one without); an unbought lesson leaves it as the layout has it, so it
# stood shown on every unbought lesson, 88x32 at the page's top, and did nothing. It starts hidden
ATTRS[('fragment_tj_detail', 'audio_play_btn')] = {'visibility': 'gone'}
# pages whose own back control counts as their title bar (gen-manifest's BACK_IDS), so they get no action bar: the
# back control and the header views the code fills stood after the lists, grids and graph that take the page's height,
# at the screen's foot (y 1700-1900), and nothing named the page or went back at its top. They stand first, in one row:
# 最佳理财 (both apps' BestFinancialActivity) and the league filter of 竞猜 (MatchGuessFilterActivity; its 确定 stays
# below the grid), 返回; a match's 变盘指数 compare (ChangeHandicapCompareActivity), 返回 and 比赛详情; its 大指数
# compare (BigOddsCompareActivity), 返回, the match's time, league and teams that initViews writes, and 比赛详情
HEAD.update({'activity_best_financial': ('back_iv',), 'activity_match_guess_filter': ('back_iv',)})
for lay, row in (('activity_change_handicap_compare', ('navigator_back_tv', 'match_result_tv')), ('activity_big_odds_compare', (
        'navigator_back_tv', 'title_time_tv', 'title_name_tv', 'title_match_tv', 'match_result_tv'))):
    HEAD[lay] = LINED[lay] = row
    ATTRS.update({(lay, i): {'padding': '8dp'} for i in row})   # words apart, each with room for a finger
# the red-packet pool screen (activity_red_pkg_pool: RedPkgPoolActivity, opened from the game centre's red_pkg_pool_tv
# and the rain's start view): its back picture (back_iv, which closes the screen) stood at the screen's foot, after the
# weighted frame that holds the pool page, and the manifest gives the screen no action bar. It stands first, above the page
HEAD['activity_red_pkg_pool'] = ('back_iv', 'fragment_container')
# its bar (fragment_red_pkg_pool's progress_bar, which RedPkgPoolFragment fills out of 100 by what the pool lacks) was a
# plain ProgressBar, which spins and takes no progress: it is a bar across the page that shows its fill
FILLED.add(('fragment_red_pkg_pool', 'progress_bar'))
HEIGHTS[('fragment_red_pkg_pool', 'progress_bar')] = '8dp'
ATTRS[('fragment_red_pkg_pool', 'progress_bar')] = {'indeterminateOnly': 'false', 'progressDrawable': '@android:drawable/progress_horizontal'}
# the financial report (activity_financial_report: FinancialReportActivity, opened by 最佳理财's 理财报告 tile; no action
# bar): 返回 (back_iv) stood below the week's texts and figures, and the week's title, range and arrows among them. 返回
# and the week's title (select_week_tv, which opens the week list) stand first, side by side, then the range between the
# arrows (上一周, 下一周), then root_ll, the box the page's state view covers (a week with no report shows 暂无数据 there),
# which holds the week's score and analysis; the header stays outside it, so another week can still be picked
INSIDE.update({('activity_financial_report', i): ['root_ll'] for i in
               'score_tv win_desc_tv result_desc_tv win_rate_desc_tv other_desc_tv'.split()})
HEAD['activity_financial_report'] = ('back_iv', 'select_week_tv', 'prev_week_iv', 'week_range_tv', 'next_week_iv', 'root_ll')
LINED['activity_financial_report'] = [('back_iv', 'select_week_tv'), ('prev_week_iv', 'week_range_tv', 'next_week_iv')]
# an expert's author page (act_free_ball_user_home_page: FreeBallUserHomePageActivity, opened from an article's expert
# row; no action bar): the expert's head, name and grade and 返回 (back_ivew, whose click closes the page) stood after
# the weighted list, at the screen's lower edge (y 1797-1879). The top bar (top_view) holds 返回 and stands first, and
# the header, head, name and grade side by side, under it, above the list
INSIDE[('act_free_ball_user_home_page', 'back_ivew')] = ['top_view']
HEAD['act_free_ball_user_home_page'] = ('top_view', 'user_center_haed', 'user_home_name', 'expert_desc_tv')
LINED['act_free_ball_user_home_page'] = ('user_center_haed', 'user_home_name', 'expert_desc_tv')
# 名家 (act_logicians: the bst LogiciansActivity, route 1105, which has no action bar: 返回 is its own bar's): 返回
# (back_view, which closes it) stood under the weighted pager at the page's lower edge (y 1879), below the tabs the code
# fills from the server's list and 更多 (more_view). The three form the title bar, one row at the page's top: 返回, the
# tabs taking the row's rest, 更多 at its end; the pager takes the rest of the page
HEAD['act_logicians'] = ('back_view', 'tab_layout', 'more_view')
LINED['act_logicians'] = ('back_view', 'tab_layout', 'more_view')
ATTRS[('act_logicians', 'tab_layout')] = {'layout_weight': '1'}
ATTRS[('act_logicians', 'more_view')] = {'minWidth': LOADED_HEAD, 'minHeight': LOADED_HEAD}   # its loaded icon's square, as before
# 修改密码 (activity_edit_password: the bst EditPassWordActivity, opened from the profile's 修改密码): 返回 (back_iv) and
# 提交 (commit_tv), the screen's only controls beside its boxes, stood under the three boxes; the code fills no title.
# They form the title bar at the page's top, 返回 at its start and 提交 at its end, above the boxes. The boxes had no
# word and showed what was typed: each names the password it takes, as the code's checks do (请输入原密码, 新密码至少6位,
# 两次输入的新密码不一致), and hides it
HEAD['activity_edit_password'] = ('back_iv', 'commit_tv')
LINED['activity_edit_password'] = ('back_iv', 'commit_tv')
ATTRS[('activity_edit_password', 'commit_tv')] = {'layout_weight': '1', 'gravity': 'end'}
ATTRS.update({('activity_edit_password', i): {'hint': h, 'inputType': 'textPassword'} for i, h in (
    ('old_password_et', '原密码'), ('new_password_et', '新密码（至少6位）'), ('confirm_password_et', '确认新密码'))})
# the red-packet pool page (fragment_red_pkg_pool: RedPkgPoolFragment, the first control under 返回): positive_tv showed
# 确定 from its id, yet its click opens the tip dialog (RewardDialog, titled 打赏红包: 请选择打赏金额, the amounts, 取消 and
# 打赏 or 去充值) and confirms nothing. It names that tip, by the dialog's own title
LABELS[('fragment_red_pkg_pool', 'positive_tv')] = '打赏红包'
# 我的关注's 专家 tab (ffragment_new_expert_attention: NewExpertAttentionFragment) answers an empty list with its status
# view's showEmpty, which stood beside the pull frame, holding nothing, with no empty layout: the last 取消's row stayed
# shown. The pull frame holds the status view (the fragment asks it whether it can scroll), which holds the list as its
# content and shows 暂无关注专家 when it is empty
INSIDE[('ffragment_new_expert_attention', 'multipleStatusView')] = ['refresh_layout']
INSIDE[('ffragment_new_expert_attention', 'expert_attention')] = ['multipleStatusView']
FILLED.update(('ffragment_new_expert_attention', i) for i in ('refresh_layout', 'multipleStatusView', 'expert_attention'))
APP_ATTRS[('ffragment_new_expert_attention', 'multipleStatusView')] = {
    'msvContentView': '@id/expert_attention', 'msvShowEmptyLayout': '@layout/view_expert_attention_empty'}
HELD['view_expert_attention_empty'] = (('empty_tv', TV),)
ATTRS[('view_expert_attention_empty', 'empty_tv')] = {'text': '暂无关注专家'}
# 我的关注's 赛事 (fragment_user_match, the sports AttentionMatchFragment): an empty answer calls showEmpty, yet the status
# view multipleStatusView held nothing and had no empty layout, so the header 进行中的赛事 and the last removed row stayed
# shown. It holds the list as its content (msvContentView) in the pull frame refresh_layout, whose scroll-up callback asks
# the list itself, and shows 暂无关注赛事 when the answer is empty; the course tabs' views stay as they were
INSIDE[('fragment_user_match', 'mUserMatchRecyclerView')] = ['multipleStatusView']
INSIDE[('fragment_user_match', 'multipleStatusView')] = ['refresh_layout']
FILLED.update(('fragment_user_match', i) for i in ('refresh_layout', 'multipleStatusView'))
APP_ATTRS[('fragment_user_match', 'multipleStatusView')] = {'msvContentView': '@id/mUserMatchRecyclerView',
                                                            'msvShowEmptyLayout': '@layout/view_user_match_empty'}
HELD['view_user_match_empty'] = (('empty_tv', TV),)
ATTRS[('view_user_match_empty', 'empty_tv')] = {'text': '暂无关注赛事'}
# the profile (activity_user_info, which both programs' UserInfoActivity show): each row that the code listens on held
# only its value, with no word of what it is, so a row whose value is empty (the 手机 of a member without a number, a
# new member's 生日, 职业, 性别 and 简介) showed nothing, though it opened its dialog or page, and the others read as bare
# values (教师, 男). Each row shows its word (ROW_WORDS: a plain text, first in the row, 8dp round it) beside its value
ROW_WORDS = {('activity_user_info', i): w for i, w in (
    ('head_ll', '头像'), ('username_ll', '用户名'), ('mobile_ll', '手机'), ('nickname_ll', '昵称'), ('birthday_ll', '生日'),
    ('job_rl', '职业'), ('sex_ll', '性别'), ('simple_info_ll', '简介'))}
ATTRS.update({k: {'orientation': 'horizontal'} for k in ROW_WORDS})
# cells a row holds twice, with the same views in each (DoubleVideoAdapter's pair of videos: each VideoItemHolder looks
# up its cover, video mark and title in the cell it is handed, news1_view or news2_view)
AI_SLOT = ('date_tv', 'host_icon_iv', 'host_name_tv', 'host_ll', 'away_icon_iv', 'away_name_tv', 'away_ll', 'price_tv', 'pay_tv')  # HomeAITjChildItemDelegate: each slot binds its own match
# DKLiveActivity and its player each give a DkGuessHolder a box (the chat box, the full-screen guess box)
DK_GUESS = tuple('bk_guess_close_btn bk_guess_draw_odds_tv bk_guess_layout bk_guess_left_img_iv bk_guess_left_odds_tv '
                 'bk_guess_left_team_tv bk_guess_match_tv bk_guess_right_img_iv bk_guess_right_odds_tv bk_guess_right_team_tv '
                 'guess_counter_tv guess_question_tv guess_selection_rv question_guess_layout result_layout result_tv'.split())
# the default empty state of LoadingStateView, whose text and logo it looks up on the view its Builder inflates
HELD['view_default_loading_empty'] = (('default_load_empty_logo_iv', IV), ('default_load_empty_text_tv', TV))
CELLS = {('item_home_video_double', 'news1_view'): ('img_iv', 'video_iv', 'title_tv'),
         ('item_home_video_double', 'news2_view'): ('img_iv', 'video_iv', 'title_tv'),
         ('item_home_ai_tj_child', 'rl1'): AI_SLOT, ('item_home_ai_tj_child', 'rl2'): AI_SLOT,
         ('activity_dklive', 'dk_live_chat_layout'): DK_GUESS, ('activity_dklive', 'full_screen_guess_layout'): DK_GUESS}
# chat faces: ChatTextFormatter lists the drawables emo001, emo002, ... through R.drawable's fields; the face panels
# (FacePanelHelper, FacePanelController) count on 50 of them
FACES = 50

NO_XML_KIDS = ('android.widget.AdapterView', 'android.support.v7.widget.RecyclerView', 'android.support.v4.view.ViewPager',
               'android.webkit.WebView')


def nest(name, views):
    """Puts each view that the code looks up inside another view into that view; a plain view that holds others
    becomes a vertical LinearLayout, a scroll view holds them in one box. Returns the views left at the top."""
    by_key = {(n['typ'], n['ident']): n for n in views}
    up = {}
    boxed = set()   # views bound in a view handed to their holder, which stand in one vertical box in it
    for n in views:
        for k in n['inside']:
            p = by_key.get(k)
            q = p
            while q is not None and q is not n:
                q = up.get(id(q))
            if p is None or q is n:
                continue
            if p['t'] == 'android.view.View':
                p['t'] = 'android.widget.LinearLayout'
            if not is_a_g(p['t'], 'android.view.ViewGroup') or any(is_a_g(p['t'], b) for b in NO_XML_KIDS):
                log('layout %s: %s is looked up in %s, which can not hold it' % (name, n['ident'], p['ident']))
                continue
            up[id(n)] = p
            if k in n['boxed'] and not is_a_g(p['t'], 'android.widget.LinearLayout') and (name, p['ident']) not in OVERLAID:
                boxed.add(id(n))
            break
    for n in views:
        p = up.get(id(n))
        if p is None:
            continue
        if id(n) in boxed or any(is_a_g(p['t'], b) for b in ('android.widget.ScrollView', 'android.widget.HorizontalScrollView',
                                                              'android.support.v4.widget.NestedScrollView')):
            if not p['kids']:
                p['kids'].append(node('android.widget.LinearLayout', attrs={'orientation': 'vertical'}))
            p['kids'][0]['kids'].append(n)
        else:
            p['kids'].append(n)
    for (lay, box), first in AHEAD.items():   # views that stand first in their box, in AHEAD's order (drawn below the others)
        if lay == name and ('id', box) in by_key:
            by_key[('id', box)]['kids'].sort(key=lambda k: first.index(k['ident']) if k['ident'] in first else len(first))
    return [n for n in views if id(n) not in up]


def item_rows(found=[]):
    """Layouts that the adapters of the AbsListViews whose item click the code listens on inflate."""
    if not found:
        found.append(set())
        for f in FILES:
            for c in f.classes:
                for var, adapters in c.adapters.items():
                    t = declared_type(f, c, var)
                    if t and is_a_g(f.resolve(t, OWN) or FRAMEWORK_SHORT.get(t, t), 'android.widget.AbsListView') and re.search(
                            r'(?<![\w$.])(?:this\s*\.\s*)?%s\s*\.\s*setOnItemClickListener\s*\(' % re.escape(var), f.t[c.body:c.end]):
                        found[0].update(r['name'] for a in adapters if a in OWN for r in OWN[a].layout_refs)
    return found[0]


def fills(n):
    """A view that fills its box: marked so, or of a kind that does (a list, a pager, a scroll or refresh frame)."""
    return n.get('fill') or any(is_a_g(n['t'], b) for b in FILL)


def tall(n):
    """About how high (px at 1080x1920, dp) a view that is not weighted measures before the code fills it in."""
    if re.match(r'\d+dp$', n.get('height', '')):
        return int(n['height'][:-2])
    if (LAYING[0], n['ident']) in ARTICLES:   # a whole article's text
        return SCREEN
    if n['attrs'].get('visibility') == 'gone':
        return 0
    if n['kids']:
        hs = [tall(k) for k in n['kids'] if not fills(k)]
        vertical = is_a_g(n['t'], 'android.widget.LinearLayout') and n['attrs'].get('orientation', 'vertical') == 'vertical'
        return (sum(hs) if vertical else max(hs + [0])) if is_a_g(n['t'], 'android.view.ViewGroup') else 0
    if is_a_g(n['t'], 'android.widget.TextView'):
        return 61 if is_a_g(n['t'], 'android.widget.Button') and not is_a_g(n['t'], 'android.widget.CompoundButton') else 41
    if is_a_g(n['t'], 'android.widget.ImageView'):
        return 32 if n.get('click') or 'src' in n['attrs'] else 0
    return 8 if n['t'] == 'android.view.View' else 0


SCREEN = 1627   # the room a page has at 1080x1920 below its screen's title bar
SCROLL = 'android.support.v4.widget.NestedScrollView'
LAYING = [None]   # the layout being written


def measures_all(t):
    """A list that measures all its rows (one meant to stand inside a scroll view)."""
    return any(c in OWN and re.search(r'MAX_VALUE\s*>>\s*2', OWN[c].file.src[OWN[c].start:OWN[c].end]) for c in ancestors_g(t))


def greedy(n):
    """A view that takes all the height it is offered, whatever it shows: a video's surface, or a view of its own kind
    that fills itself with a pager or a surface (AbSlidingPlayView's slides, UVideoView's picture)."""
    return 'height' not in n and not n['kids'] and (is_a_g(n['t'], 'android.view.SurfaceView') or any(
        c in OWN and re.search(r'new (?:\w*ViewPager|\w*SurfaceView)\(', OWN[c].file.src[OWN[c].start:OWN[c].end])
        for c in ancestors_g(n['t'])))


def self_drawn(t):
    """A view of its own kind that draws itself on a plain View and never measures itself (no onMeasure): like a plain
    View, it measures to all the room it is offered."""
    own = [c for c in ancestors_g(t) if c in OWN]
    return bool(own) and ancestors_g(t)[len(own):len(own) + 1] == ['android.view.View'] and not any(
        re.search(r'\bonMeasure\s*\(|setMeasuredDimension', OWN[c].file.src[OWN[c].start:OWN[c].end]) for c in own)


def scrolled(n, room):
    """A weighted view of a page that scrolls: a pager or a list that scrolls on its own one room high, else as high as
    its content."""
    own = is_scroller(n['t']) and not measures_all(n['t']) or is_a_g(n['t'], 'android.support.v4.view.ViewPager')
    return dict(n, height='%ddp' % room if own else 'wrap_content')


def serialize(n, depth, out, weighted, page, root=False, room=None):
    fill = fills(n)
    if weighted and n.get('wrapped') and not n.get('held') and 'height' not in n and (fill or n['ident'] in HOLDERS):
        # a state view moves the view into a frame of its own that fills the parent: where 0dp would leave the view
        # no height, or the frame would leave a weighted sibling none, a plain holder keeps the frame in place (a view
        # given its own height keeps it, and the state view's frame takes that height: no share of the rest)
        return serialize(dict(node('android.widget.FrameLayout', kids=[dict(n, held=True)]), fill=fill), depth, out, weighted, page, room=room)
    tag, cls = xml_tag(n['t'])
    a = []
    if n['ident']:
        a.append('android:id="@%s/%s"' % (n['typ'], n['ident']))
    w, h = 'wrap_content', 'wrap_content'
    if root:
        w, h = 'match_parent', 'match_parent' if page else 'wrap_content'
    elif n['attrs'].get('layout_gravity') == 'start':
        w, h = '280dp', 'match_parent'
    elif fill or n['kids']:
        w = 'match_parent'
        if weighted and fill and 'height' not in n:   # a view given its own height takes no share of the rest
            h = '0dp'
            a.append('android:layout_weight="1"')
        elif n.get('fill') and page or n.get('held'):
            h = 'match_parent'
    elif n['t'] == 'android.view.View':
        # a plain View measures to all the room it is offered: a small fixed box leaves its siblings theirs
        w = h = '8dp'
    elif self_drawn(n['t']):
        # so does a view of its own kind that draws itself and never measures itself (a coupon's dashed line, a
        # progress bar): a line's height leaves its siblings theirs (a row of a sideways list took the page's height)
        h = '8dp'
    a[len(a):] = ['android:layout_width="%s"' % n.get('width', w), 'android:layout_height="%s"' % n.get('height', h)]
    if is_a_g(n['t'], 'android.widget.LinearLayout') and (n['kids'] or root) and 'orientation' not in n['attrs']:
        n['attrs']['orientation'] = 'vertical'
    for k in sorted(n['attrs']):
        a.append('android:%s="%s"' % (k, n['attrs'][k]))
    for k in sorted(n.get('app', ())):
        a.append('app:%s="%s"' % (k, n['app'][k]))
    word = n.get('word', label(n['ident'])) if n['ident'] and 'text' not in n['attrs'] else ''
    shown = ''
    if n.get('click') and word and is_a_g(n['t'], 'android.widget.TextView') \
            and not is_a_g(n['t'], 'android.widget.EditText'):
        a.append('android:text="%s"' % xml_text(word))
        shown = word
    elif word and is_a_g(n['t'], 'android.widget.Button') and not is_a_g(n['t'], 'android.widget.CompoundButton'):
        a.append('android:text="%s"' % xml_text(word))
        shown = word
    elif n.get('click') and n['ident'] and is_a_g(n['t'], 'android.widget.ImageView') and 'src' not in n['attrs']:
        # a picture the code never sets: a placeholder of its own colour, named by the word of what it does
        a.append('android:src="@drawable/gen_pic_%s"' % n['ident'].lower())
        PICS.add(n['ident'].lower())
        if word and (n.get('layout'), n['ident']) not in UNNAMED:
            a.append('android:contentDescription="%s"' % xml_text(word))
        elif 'Image' not in n.get('needs', ()):
            shown = word
    if shown and (n.get('layout'), n['ident']) in UNNAMED:
        log('layout %s: %s shows its id\'s words "%s" (give it a LABELS word)' % (n.get('layout'), n['ident'], shown))
    pad = '    ' * depth
    head = '%s<%s%s%s %s' % (pad, tag, cls, ' xmlns:android="http://schemas.android.com/apk/res/android"' if root else '', ' '.join(a))
    if not n['kids']:
        out.append(head + '/>')
        return
    out.append(head + '>')
    # a box given its own height (one the code sizes, such as a video player's) has that room for its views
    given = re.match(r'(\d+)dp$', n.get('height', ''))
    inner_weighted = is_a_g(n['t'], 'android.widget.LinearLayout') and n['attrs'].get('orientation') == 'vertical' and \
        (h == 'match_parent' or (root and page) or bool(given))
    # the room (px at 1080x1920) that the box has: a page's, then each weighted view's share of what its box's other
    # views leave. A box whose other views are taller than its room would leave its lists none and its last views
    # below the screen, where no touch reaches them: it scrolls instead (a NestedScrollView holds its views), and
    # there its pagers and the lists that scroll on their own keep one room's height, its other views their content's
    kids, room = n['kids'], SCREEN if root and page else int(given.group(1)) if given else room if h in ('match_parent', '0dp') else None
    # a view that takes all the height it is offered would leave the views after it none, below the screen: in such a
    # box it takes a weighted share of what the others leave, as the lists do
    kids = [dict(k, fill=True) if inner_weighted and greedy(k) else k for k in kids]
    heavy = [k for k in kids if fills(k) and 'height' not in k] if inner_weighted else []
    fixed = sum(tall(k) for k in kids if not any(k is m for m in heavy)) if inner_weighted and room is not None else 0
    if inner_weighted and room is not None and (fixed > room or root and LAYING[0] in SCROLLS):
        if fixed > room:
            log('layout %s: its views (%d px) are taller than the screen gives them (%d px): they scroll' % (LAYING[0], fixed, room))
        kids = [dict(node(SCROLL, kids=[node('android.widget.LinearLayout', attrs={'orientation': 'vertical'},
                                             kids=[scrolled(k, room) if any(k is m for m in heavy) else k for k in kids])]), fill=True)]
        heavy, fixed = kids, 0
    for k in kids:
        share = None if room is None or inner_weighted and not any(k is m for m in heavy) else \
            max(room - fixed, 0) // len(heavy) if inner_weighted else room
        serialize(k, depth + 1, out, inner_weighted, page, room=share)
    out.append('%s</%s>' % (pad, tag))


def layout_xml(name, lay):
    root, page = layout_tree(name, lay)
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- %s -->' % GEN_MARK]
    LAYING[0] = name
    serialize(root, 0, out, False, page, root=True)
    if name in SIDE_ROWS:
        out[2] = out[2].replace(' android:layout_width="match_parent"', ' android:layout_width="wrap_content" android:padding="8dp"', 1)
    for k, v in sorted(dict(ROOT_ATTRS.get(name, {}), **dialog_root_attrs(name, root)).items()):
        out[2] = out[2].replace(' android:layout_width=', ' android:%s="%s" android:layout_width=' % (k, xml_text(v)), 1)
    if name in ROOT_IDS and ' android:id=' not in out[2]:
        out[2] = out[2].replace(' android:layout_width=', ' android:id="@id/%s" android:layout_width=' % ROOT_IDS[name], 1)
    if any(' app:' in ln for ln in out):
        out[2] = out[2].replace(' xmlns:android=', ' xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:android=', 1)
    if name in MERGED:
        out[2], out[-1] = re.sub(r'^<\S+ ((?:xmlns:\w+="[^"]*" )*xmlns:android="[^"]*").*>$', r'<merge \1>', out[2]), '</merge>'
    return '\n'.join(out) + '\n'


def is_a_g(t, base):
    return base in ancestors_g(t)


# ---------------------------------------------------------------- art

def png_bytes(w, h, pixel):
    """pixel(x, y) -> (r, g, b, a). A plain RGBA PNG."""
    raw = b''.join(b'\x00' + b''.join(struct.pack('4B', *pixel(x, y)) for x in range(w)) for y in range(h))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def name_colour(name, light=False):
    """A stable colour from a name, spread around the hue circle."""
    hsh = int(hashlib.md5(name.encode()).hexdigest()[:8], 16)
    hue = (hsh % 360) / 60.0
    s, v = (0.35, 0.97) if light else (0.65 + (hsh >> 9) % 30 / 100.0, 0.55 + (hsh >> 15) % 35 / 100.0)
    i = int(hue) % 6
    fr = hue - int(hue)
    p, q, t = v * (1 - s), v * (1 - s * fr), v * (1 - s * (1 - fr))
    r, g, b = [(v, t, p), (q, v, p), (p, v, t), (p, q, v), (t, p, v), (v, p, q)][i]
    return int(r * 255), int(g * 255), int(b * 255)


ROUND_WORDS = ('circle', 'dot', 'point', 'round', 'avatar', 'head', 'ball', 'radio', 'oval')


def placeholder_png(name, size=32):
    """One solid shape: a square, or a disc for round-sounding names, with a darker rim so it shows on any
    background."""
    col = name_colour(name)
    for w in re.split(r'[_\W]+', name.lower()):
        if w in ('red', 'yellow', 'green', 'blue', 'orange', 'purple', 'gray', 'grey', 'black'):
            # a colour the name gives (icon_event_red_card): that colour
            col = tuple(int(colour_value(w)[k:k + 2], 16) for k in (1, 3, 5))
            break
    rim = tuple(int(x * 0.6) for x in col)
    disc = any(wd in name.lower() for wd in ROUND_WORDS)
    half = size / 2.0

    def px(x, y):
        if disc:
            d = ((x + 0.5 - half) ** 2 + (y + 0.5 - half) ** 2) ** 0.5
            if d > half:
                return (0, 0, 0, 0)
            return rim + (255,) if d > half - 2 else col + (255,)
        edge = x < 2 or y < 2 or x >= size - 2 or y >= size - 2
        return rim + (255,) if edge else col + (255,)
    return png_bytes(size, size, px)


def silent_wav(ms=200, rate=8000):
    n = rate * ms // 1000
    data = b'\x80' * n
    return (b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8)
            + b'data' + struct.pack('<I', n) + data)


# ---------------------------------------------------------------- values

# Plain UI text for the strings the code uses ({} marks an argument; the count of arguments the callers pass
# decides the placeholders).
STRINGS = {
    'global_price_unit': '{}V币', 'nodata': '暂无数据', 'registermobile': '请输入手机号码',
    'phoneisnull': '手机号码不能为空', 'isno_phone': '手机号码格式不正确', 'http_not_data': '暂无数据',
    'game_money_no_enough': '游戏币余额不足', 'game_money_can_not_zero': '投注数量不能为0',
    'referral_fail_tip1': '加载失败，请稍后再试', 'logindialog_sure': '确定', 'logindialog_cancel': '取消',
    'http_not_network': '网络不给力，请检查网络设置', 'usercenter_mfrx': '客服热线：400-000-0000',
    'usercenter_mfrx_dfw': '客服热线：400-000-0001', 'usercenter_gw': '官网：www.example.com',
    'usercenter_gw_dfw': '官网：m.example.com', 'settingsqqerror': '未安装QQ', 'game_money_unit': '游戏币',
    'code_null': '验证码不能为空', 'buy_reply_media': '查看本回答需支付<font color="#FF5A5A">{}V币</font>',
    'ball_king_detail_rank': '周排名：{}  月排名：{}  周胜率：{}', 'PhoneNumAddSuccess': '手机号码绑定成功',
    'title_comment': '评论', 'registerpassword': '请输入6-16位密码', 'match_guess_bet_input_hint': '请输入投注数量',
    'loginusernull': '用户名不能为空', 'loginpwdnull': '密码不能为空', 'data_actuary_vip_buy': '开通{}，需支付{}V币',
    'changeUserInfoSuccess': '资料修改成功', 'ask_expert': '约问专家：<font color="#FF8A00">{}</font>',
    'vip_eg_str': '高级会员', 'title_newsdetail': '资讯详情', 'settingsfeedbacksucess': '反馈成功，感谢您的意见',
    'settingsfeedbackfail': '反馈失败，请稍后再试', 'settingsfeedbackerror': '请输入反馈内容',
    'registerpasswords': '两次输入的密码不一致', 'registeremail': '请输入邮箱',
    'recommend_single_notice': '已设置{}场提醒，{}', 'pay_amount': '{}<font color="#FF5A5A">{}</font>{}',
    'orange_primary': '<font color="#FF8A00">{}</font>{}', 'multi_dev_log_out': '您的账号已在其他设备登录',
    'had_attention': '已关注', 'game_money_exchange_tips': '可兑换{}游戏币',
    'data_actuary_vip_renew': '续费{}，需支付{}V币', 'data_actuary_pro_name': '精算专业版', 'bst_set_msg_no': '不接收消息',
    'bst_set_msg': '接收消息', 'attention': '关注', 'ask_reply_note': '<font color="#FF8A00">@{}</font> {}',
    'ask_question_hint': '请输入您的问题', 'app_name': '体育', 'white_gold_str': '白金会员', 'vip_str': '会员',
    'usercenter_yhxx': '用户信息', 'usercenter_wyzzj': '我要做专家', 'usercenter_goodball': '好球币',
    'usercenter_dfw': '大富翁', 'usercenter_changegoodball': '兑换好球币', 'usercenter_changedfw': '兑换大富翁',
    'title_settings': '设置', 'title_matchreferral': '赛事推荐', 'title_matchdetail': '比赛详情',
    'title_leaguefilter': '赛事筛选', 'title_lang': '语言设置', 'title_goodsshoppingcartcash': '结算',
    'title_goodsshoppingcart': '购物车', 'title_goodsshoppingaddress': '收货地址', 'title_goodspayments': '支付方式',
    'title_feedback': '意见反馈', 'settingsupdatecancel': '已取消更新', 'settingsnewversion': '已是最新版本',
    'settingsfaildownload': '下载失败', 'settings_help': '帮助中心', 'red_pool_log': '{} 抢到了 {}',
    'record_retry': '重录', 'record_confirm': '确定', 'promotion_help_note': '{}\n当前等级：{}\n佣金比例：{}\n下一等级：{}',
    'orders_list': '我的订单', 'operation_fail': '操作失败', 'menu_wddd': '我的订单', 'menu_gwd': '购物袋',
    'matchtime': '比赛时间：', 'matchagainst': '对阵：', 'loginoutdialog_title': '提示',
    'loginoutdialog_msg': '确定要退出登录吗？', 'login_tip5': '注册成功', 'learn_str': '入门会员',
    'internet_error': '网络异常', 'inputPhoneNum': '请输入手机号码', 'goodsshoppingcartcash_tip2': '请选择收货地址',
    'goodsshoppingcartcash_tip1': '请选择支付方式', 'goods_nopayments': '暂无支付方式', 'goodsSearch': '搜索商品',
    'goodsList': '商品列表', 'goldrecord': '金币记录', 'game_money_unit_format': '{}游戏币',
    'game_money_must_bigger_zero': '数量必须大于0', 'game_money_exchange_ratio': '兑换比例 1:{}',
    'football_dish_sort_str': '盘口排序', 'financial_week_hot_analysis': '分析：{}',
    'financial_menu_grab': '抢购<font color="#FF5A5A">{}</font>需消耗{}积分，抢购后剩余{}积分', 'ffoksuccesstonewaddress': '地址保存成功', 'ffoksuccessQB': '支付成功，运费',
    'ffoknoproduct': '请选择商品', 'ffokmark_hint': '请填写备注', 'ffokhdfkorder': '货到付款下单成功',
    'ffokfailtoorder': '下单失败', 'ffokfailtonewaddress': '地址保存失败', 'ffokerrormobilephone': '手机号码格式不正确',
    'ffokdelshoppingsucess': '删除成功', 'ffokdelshoppingfail': '删除失败', 'ffokaddshoppingsucess': '已加入购物车',
    'ffokaddshoppingfail': '加入购物车失败', 'expert_ask_attention': '<font color="#FF8A00">{}</font>人关注',
    'exitdialog_title': '提示', 'exitdialog_msg': '确定要退出吗？', 'errcode_unknown': '未知错误',
    'errcode_success': '分享成功', 'errcode_deny': '授权被拒绝', 'errcode_cancel': '已取消',
    'data_actuary_vip_update': '由{}升级为{}，需支付{}V币', 'data_actuary_vip_buy_all': '开通{}全部权限，需支付{}V币',
    'data_actuary_member_name': '精算会员', 'contact_mail': 'service@example.com', 'contact_hot_line': '4000000000',
    'comment_tip2': '评论成功', 'comment_tip1': '评论内容不能为空', 'changeUserInfo': '修改资料', 'bst_ybgy': '一币购',
    'bst_xfqd': '消费清单', 'bst_upload': '我的上传', 'bst_txjs': '提醒接收', 'bst_tjgz': '添加关注',
    'ask_question_price_note': '约问费用说明', 'addPhoneNum': '绑定手机号码', 'PhoneNumNull': '手机号码不能为空',
    'Cancel': '取消', 'title_goodsdetail': '商品详情',
}
ARRAYS = {
    'change_handicap_odds_titles': ['让球', '大小球'], 'odds_title_an': ['主队', '盘口', '客队'],
    'club_recommend': ['推荐', '关注'], 'odds_title_ou': ['大球', '盘口', '小球'],
    'odds_title_ep': ['主胜', '平局', '客胜'], 'ball_king_game_list_title': ['进行中', '已结束'],
    'vip_titles': ['会员', '特权'], 'uw_expert_tab': ['约TA', '问答'], 'user_tab': ['推荐', '问答', '视频'],
    'odds_trend_chart': ['#FF5A5A', '#3F8CFF', '#2DB84D', '#FF8A00', '#9B59B6', '#1ABC9C'],
    'expert_question_tab_title': ['最新', '最热'], 'big_odds_compare_ha_titles': ['主队', '客队'],
    'user_attention_title': ['产品', '专家'], 'referralrank_spinnerPeriorArray': ['周榜', '月榜', '总榜'],
    'new_char_room_titles': ['聊天', '推荐'], 'match_titles': ['亚盘', '欧赔', '大小球'],
    'home_odds_sub_title': ['初盘', '即时'], 'home_odds_main_title': ['即时', '赛程', '完场'],
    'filter_expert_type': ['0', '1', '2'], 'filter_expert_name': ['全部专家', '足球专家', '篮球专家'],
    'bole_live_title_array': ['直播', '回放'],
}
NAMED_COLOURS = [('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#222222'), ('red', '#FF5A5A'),
                 ('orange', '#FF8A00'), ('yellow', '#FFC600'), ('green', '#2DB84D'), ('blue', '#3F8CFF'),
                 ('cyan', '#1ABC9C'), ('purple', '#9B59B6'), ('gray', '#999999'), ('grey', '#999999'),
                 ('hui', '#999999'), ('divider', '#E5E5E5'), ('diver', '#E5E5E5'), ('line', '#E5E5E5'),
                 ('bg', '#F5F5F5'), ('main', '#FF5A5A'), ('primary', '#333333'), ('text', '#333333')]


COLOURS = {'text_color_1': '#333333', 'text_color_2': '#666666', 'text_color_3': '#999999', 'text_color_4': '#CCCCCC',
           'third_text_color': '#999999', 'space': '#F5F5F5', 'gray_line': '#E5E5E5', 'black_text': '#333333',
           'gray4': '#BBBBBB', 'light_gray2': '#DDDDDD', 'transparent2': '#33000000'}


def colour_value(name):
    if name in COLOURS:
        return COLOURS[name]
    n = name.lower()
    m = re.search(r'([0-9a-f]{6})$', n)
    if m:
        return '#' + m.group(1).upper()
    if 'text' in n and 'white' in n:
        return '#FFFFFF'
    for word, v in NAMED_COLOURS:
        if word in n:
            if word == 'gray' and ('light' in n or 'bg' in n or 'window' in n):
                return '#EEEEEE'
            if word == 'red' and ('light' in n):
                return '#FFE5E5'
            return v
    r, g, b = name_colour(name)
    return '#%02X%02X%02X' % (r, g, b)


def string_args():
    """Largest number of format arguments each R.string is given (getString(id, a, b) / String.format)."""
    n = defaultdict(int)
    for f in FILES:
        t = f.t
        for m in re.finditer(OWN_R + r'string\.(\w+)', t):
            op = enclosing_paren(t, m.start())
            if op is None:
                continue
            cl = f.parens.get(op)
            head = t[max(0, op - 40):op]
            if cl is None or not re.search(r'(getString|format)\s*$', head):
                continue
            inner = t[m.end():cl]
            depth, cnt = 0, 0
            for ch in inner:
                if ch in '([{':
                    depth += 1
                elif ch in ')]}':
                    depth -= 1
                elif ch == ',' and depth == 0:
                    cnt += 1
            n[m.group(1)] = max(n[m.group(1)], cnt)
    return n


def xml_text(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    s = s.replace("'", "\\'").replace('"', '\\"').replace('\n', '\\n')
    return s


def string_value(name, nargs):
    text = STRINGS.get(name)
    if text is None:
        text = ' '.join(w for w in re.split(r'_+|(?<=[a-z])(?=[A-Z])', name) if w)
    k = 0
    while '{}' in text:
        k += 1
        text = text.replace('{}', '%%%d$s' % k, 1)
    while k < nargs:
        k += 1
        text += ' %%%d$s' % k
    return xml_text(text)

DIALOG = ('Theme.AppCompat.Light.Dialog', [('windowNoTitle', 'true'), ('android:windowBackground', '@android:color/transparent'),
                                             ('android:backgroundDimEnabled', 'true')])
STYLES = {
    # dialogs: new Dialog(ctx, R.style.X) / DialogFragment.setStyle(STYLE_NORMAL, R.style.X)
    'AlertDialogStyle': DIALOG, 'CustomDialog': DIALOG, 'goBallDialog': DIALOG, 'quickdialog': DIALOG,
    'TipDialog': DIALOG, 'MenuDialog': DIALOG,
    'NotAnimation': (DIALOG[0], DIALOG[1] + [('android:windowAnimationStyle', '@null')]),
    'TransparentBgDialog': (DIALOG[0], DIALOG[1] + [('android:backgroundDimEnabled', 'false')]),
    'FromBottomAnim': (DIALOG[0], DIALOG[1] + [('android:windowAnimationStyle', '@style/DialogUpAnim')]),
    'FromBottomAnimTransparent': (DIALOG[0], DIALOG[1] + [('android:windowAnimationStyle', '@style/DialogUpAnim'),
                                                         ('android:backgroundDimEnabled', 'false')]),
    # window animations: PopupWindow.setAnimationStyle / Window.setWindowAnimations
    'DialogUpAnim': (None, [('android:windowEnterAnimation', '@anim/dialog_in_bottom'),
                            ('android:windowExitAnimation', '@anim/dialog_out_bottom')]),
    'take_photo_anim': (None, [('android:windowEnterAnimation', '@anim/dialog_in_bottom'),
                               ('android:windowExitAnimation', '@anim/dialog_out_bottom')]),
    'ActionSheetDialogAnimation': (None, [('android:windowEnterAnimation', '@anim/dialog_in_bottom'),
                                          ('android:windowExitAnimation', '@anim/dialog_out_bottom')]),
    'dailog_anim': (None, [('android:windowEnterAnimation', '@anim/dialog_in_bottom'),
                           ('android:windowExitAnimation', '@anim/dialog_out_bottom')]),
    'PopupAnimation': (None, [('android:windowEnterAnimation', '@anim/set_fade_in'),
                              ('android:windowExitAnimation', '@anim/set_fade_out')]),
    'DialogRightAnim': (None, [('android:windowEnterAnimation', '@anim/dialog_in_right'),
                               ('android:windowExitAnimation', '@anim/base_slide_right_out')]),
    'base_right_in_out_animation': (None, [('android:windowEnterAnimation', '@anim/dialog_in_right'),
                                           ('android:windowExitAnimation', '@anim/base_slide_right_out')]),
    'DialogLeftAnim': (None, [('android:windowEnterAnimation', '@anim/dialog_in_left'),
                              ('android:windowExitAnimation', '@anim/dialog_out_left')]),
}
ANIM_T = '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" %s/>\n'
ANIM_A = '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="%s" android:toAlpha="%s"/>\n'
ANIM_S = ('<set xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300">\n'
          '    <scale android:fromXScale="%s" android:toXScale="%s" android:fromYScale="%s" android:toYScale="%s" android:pivotX="50%%" android:pivotY="50%%"/>\n'
          '    <alpha android:fromAlpha="%s" android:toAlpha="%s"/>\n</set>\n')
ANIM_R = ('<rotate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="150" android:fillAfter="true"'
          ' android:fromDegrees="%s" android:toDegrees="%s" android:pivotX="50%%" android:pivotY="50%%"/>\n')
ANIMS = {
    'set_fade_in': ANIM_A % (0, 1), 'set_fade_out': ANIM_A % (1, 0),
    'zoomin': ANIM_S % (0.8, 1, 0.8, 1, 0, 1), 'zoomout': ANIM_S % (1, 1.2, 1, 1.2, 1, 0),
    'scale_alpha_visible': ANIM_S % (0, 1, 0, 1, 0, 1),
    'rotate_up': ANIM_R % (0, -180), 'rotate_down': ANIM_R % (-180, 0),
    'base_stay_orig': ANIM_T % 'android:fromXDelta="0" android:toXDelta="0"',
    'base_slide_right_out': ANIM_T % 'android:fromXDelta="0" android:toXDelta="100%p"',
    'dialog_in_right': ANIM_T % 'android:fromXDelta="100%p" android:toXDelta="0"',
    'dialog_in_left': ANIM_T % 'android:fromXDelta="-100%p" android:toXDelta="0"',
    'dialog_out_left': ANIM_T % 'android:fromXDelta="0" android:toXDelta="-100%p"',
    'dialog_in_bottom': ANIM_T % 'android:fromYDelta="100%p" android:toYDelta="0"',
    'dialog_out_bottom': ANIM_T % 'android:fromYDelta="0" android:toYDelta="100%p"',
}
# obtainStyledAttributes reads: styleable -> [(attr, format)] in the index order the code reads by number.
# format None reuses an attr a support library already declares.
STYLEABLES = {
    'GraphView': [('gvAxisTextColor', 'color'), ('gvLineColor', 'color')],
    'CircleIndicator': [('normalColor', 'color'), ('radius', 'dimension'), ('selectedColor', 'color'), ('space', 'dimension')],
    'RecyclerViewCustomIndicator': [('customLayout', 'reference')],
    'LoadMoreFooterView': [('fv_end_text', 'string'), ('fv_error_text', 'string'), ('fv_lf_color', 'reference|color'),
                           ('fv_loading_text', 'string')],
    'RecommendWinTrendView': [('drawable', 'reference'), ('maxItem', 'integer'), ('pointSize', 'dimension')],
    'MultipleStatusView': [('msvContentLayout', 'reference'), ('msvContentView', 'reference'), ('msvCustomLayout', 'reference'),
                           ('msvLoadingChild', 'reference'), ('msvLoadingLayout', 'reference'), ('msvRetryView', 'reference'),
                           ('msvShowEmptyLayout', 'reference'), ('msvShowErrorLayout', 'reference'),
                           ('msvShowNoNetRetry', 'reference'), ('msvShowNoNetworkLayout', 'reference')],
    'PagerTabStrip': [('pstsDividerColor', 'color'), ('pstsDividerPadding', 'dimension'), ('pstsIndicatorColor', 'color'),
                      ('pstsIndicatorHeight', 'dimension'), ('pstsShouldExpand', 'boolean'), ('pstsTabBackground', 'reference'),
                      ('pstsTabPaddingLeftRight', 'dimension'), ('pstsTabTextColor', 'reference|color'),
                      ('pstsTabTextSelectColor', 'reference|color'), ('pstsTabTextSize', 'dimension'),
                      ('pstsUnderlineColor', 'color'), ('pstsUnderlineHeight', 'dimension')],
    'FivePersonLayout': [('personMode', 'integer')],
    'GridLayout': [('gridColumns', 'integer')],
    'RecommendStarView': [('starCount', 'integer')],
}
DIMENS = {'data_llhigh': '40dp'}


# ---------------------------------------------------------------- writing

def write(path, data):
    full = os.path.join(RES, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    mode = 'wb' if isinstance(data, bytes) else 'w'
    with open(full, mode, **({} if mode == 'wb' else {'encoding': 'utf-8', 'newline': '\n'})) as fh:
        fh.write(data)


def values_file(items):
    return '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<resources>\n%s</resources>\n' % (
        GEN_MARK, ''.join('    %s\n' % i for i in items))


BG_WORDS = ('bg', 'back', 'shape', 'solid', 'frame', 'stroke', 'kuang', 'belt', 'bubble', 'corner', 'drvider', 'line')


def shape(colour, size=None, corner=None):
    s = '<shape android:shape="rectangle"><solid android:color="%s"/>' % colour
    if corner:
        s += '<corners android:radius="%s"/>' % corner
    if size:
        s += '<size android:width="%s" android:height="%s"/>' % (size, size)
    return s + '</shape>'


def hexc(rgb):
    return '#%02X%02X%02X' % rgb


def drawable_files(name, folder='drawable'):
    """-> [(path, data)] for one drawable the code names."""
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    low = name.lower()
    if 'selector' in low:
        on, off = hexc(name_colour(name)), hexc(name_colour(name + '_off', light=True))
        size = None if any(w in low for w in BG_WORDS) else '24dp'
        items = ''.join('    <item android:state_%s="true">%s</item>\n' % (st, shape(on, size, '4dp'))
                        for st in ('pressed', 'selected', 'checked'))
        return [('%s/%s.xml' % (folder, name), '<?xml version="1.0" encoding="utf-8"?>\n<selector %s>\n%s    <item>%s</item>\n'
                 '</selector>\n' % (ns, items, shape(off, size, '4dp')))]
    if (low.startswith('anim_') or low.endswith('_anim')) and not re.search(r'\d$', low):
        frames = ''.join('    <item android:duration="300">%s</item>\n' % shape(hexc(name_colour(name + str(k))), '24dp')
                         for k in range(3))
        return [('%s/%s.xml' % (folder, name), '<?xml version="1.0" encoding="utf-8"?>\n<animation-list %s '
                 'android:oneshot="false">\n%s</animation-list>\n' % (ns, frames))]
    light = any(w in low for w in BG_WORDS) and 'icon' not in low
    if light:
        col = name_colour(name, light=True)
        return [('%s/%s.png' % (folder, name), png_bytes(16, 16, lambda x, y: col + (255,)))]
    return [('%s/%s.png' % (folder, name), placeholder_png(name))]


def colour_files(name):
    if name.startswith('selector'):
        ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
        words = name.split('_')
        on = colour_value(words[1] if len(words) > 1 else name)
        off = '#999999'
        return ('color/%s.xml' % name, '<?xml version="1.0" encoding="utf-8"?>\n<selector %s>\n'
                '    <item android:color="%s" android:state_selected="true"/>\n'
                '    <item android:color="%s" android:state_checked="true"/>\n'
                '    <item android:color="%s" android:state_pressed="true"/>\n'
                '    <item android:color="%s"/>\n</selector>\n' % (ns, on, on, on, off))
    return None


HAND = {'values/strings.xml', 'values/styles.xml'}


def hand_names():
    names = set()
    for h in HAND:
        p = os.path.join(RES, h)
        if os.path.exists(p):
            for m in re.finditer(r'<(string|style|color|dimen)\s+name="([^"]+)"', open(p, encoding='utf-8').read()):
                names.add((m.group(1), m.group(2)))
    return names


def clean():
    for d in sorted(os.listdir(RES)) if os.path.isdir(RES) else []:
        full = os.path.join(RES, d)
        if d == 'values':
            for fn in os.listdir(full):
                if fn.startswith('gen_'):
                    os.remove(os.path.join(full, fn))
        elif os.path.isdir(full):
            for fn in os.listdir(full):
                os.remove(os.path.join(full, fn))
            os.rmdir(full)


def write_assets():
    """Placeholder images for the pictures the code opens from the assets (getAssets().open(name))."""
    base = os.path.join(ROOT, 'src/main/assets')
    names = set()
    for f in FILES:
        for m in re.finditer(r'getAssets\s*\(\s*\)\s*\.\s*open\s*\(\s*("([^"]+)"|([\w.]+))', f.src):
            name = m.group(2)
            if name is None:
                cm = re.search(r'\b%s\s*=\s*"([^"]+)"' % re.escape(m.group(3).rsplit('.', 1)[-1]), f.src)
                name = cm.group(1) if cm else None
            if name and re.search(r'\.(png|jpg|jpeg|webp)$', name, re.I):
                names.add(name)
    if os.path.isdir(base):
        for dp, dn, fn in os.walk(base, topdown=False):
            for n in fn:
                os.remove(os.path.join(dp, n))
            os.rmdir(dp)
    for name in sorted(names):
        full = os.path.join(base, name)
        os.makedirs(os.path.dirname(full), exist_ok=True)
        with open(full, 'wb') as fh:
            fh.write(placeholder_png(name, 64))


def generate():
    load()
    resolve_uses()
    link_classes()
    pinned = assign_numbers()
    lays = build_layouts()
    float_menus()
    hand = hand_names()
    clean()
    # ids
    ids = set(RNAMES['id'])
    for lay in lays.values():
        ids.update(i for (t, i) in lay['ids'] if t == 'id')
    ids.update(n for (t, n) in pinned if t == 'id')
    ids.update(snake(c.rsplit('.', 1)[1]) for cs in FRAGMENTS.values() for c in cs)
    items = ['<item type="id" name="%s"/>' % n for n in sorted(ids)]
    items += ['<item type="courseid" name="%s"/>' % n for (t, n) in sorted(pinned) if t == 'courseid']
    write('values/gen_ids.xml', values_file(items))
    write('values/gen_public.xml', values_file(['<public type="%s" name="%s" id="0x%08x"/>' % (t, n, v)
                                                  for (t, n), v in sorted(pinned.items(), key=lambda kv: kv[1])]))
    for name in sorted(lays):
        write('layout/%s.xml' % name, layout_xml(name, lays[name]))
    for t in sorted(FOOTERS)[:1]:
        write('layout/%s.xml' % FOOTER_LAYOUT, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<%s xmlns:android='
              '"http://schemas.android.com/apk/res/android" android:layout_width="match_parent" android:layout_height='
              '"wrap_content"/>\n' % (GEN_MARK, t))
    # a page dot: grey, blue while its page shows
    write('layout/gen_indicator_dot.xml', '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<View xmlns:android="http://'
          'schemas.android.com/apk/res/android" android:layout_width="8dp" android:layout_height="8dp" android:layout_margin='
          '"3dp" android:background="@drawable/gen_indicator_dot"/>\n' % GEN_MARK)
    write('drawable/gen_indicator_dot.xml', '<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="http://schemas.'
          'android.com/apk/res/android">\n    <item android:state_selected="true"><shape android:shape="oval"><solid android:'
          'color="#3F8CFF"/></shape></item>\n    <item><shape android:shape="oval"><solid android:color="#9E9E9E"/></shape>'
          '</item>\n</selector>\n')
    # values
    nargs = string_args()
    write('values/gen_strings.xml', values_file(['<string name="%s">%s</string>' % (n, string_value(n, nargs.get(n, 0)))
                                                  for n in sorted(RNAMES['string']) if ('string', n) not in hand]))
    cols = []
    for n in sorted(RNAMES['color']):
        cf = colour_files(n)
        if cf:
            write(*cf)
        else:
            cols.append('<color name="%s">%s</color>' % (n, colour_value(n)))
    write('values/gen_colors.xml', values_file(cols))
    write('values/gen_dimens.xml', values_file(['<dimen name="%s">%s</dimen>' % (n, DIMENS.get(n, '16dp'))
                                                 for n in sorted(RNAMES['dimen'])]))
    arr = []
    for n in sorted(RNAMES['array']):
        vals = ARRAYS.get(n, ['%s %d' % (n, k) for k in range(1, 4)])
        arr.append('<string-array name="%s">%s</string-array>' % (n, ''.join('<item>%s</item>' % xml_text(v) for v in vals)))
    write('values/gen_arrays.xml', values_file(arr))
    st = []
    for n in sorted(set(RNAMES['style']) | set(STYLES)):
        if ('style', n) in hand:
            continue
        parent, its = STYLES.get(n, DIALOG)
        st.append('<style name="%s"%s>%s</style>' % (n, ' parent="%s"' % parent if parent else '',
                                                   ''.join('<item name="%s">%s</item>' % kv for kv in dict(its).items())))
    write('values/gen_styles.xml', values_file(st))
    attrs, declared = [], set()
    for sname in sorted(STYLEABLES):
        inner = ''
        for a, fmt in STYLEABLES[sname]:
            inner += '<attr name="%s"%s/>' % (a, ' format="%s"' % fmt if fmt and a not in declared else '')
            declared.add(a)
        attrs.append('<declare-styleable name="%s">%s</declare-styleable>' % (sname, inner))
    for n in sorted(RNAMES['styleable']):
        base = n.split('_')[0]
        if base not in STYLEABLES and n not in STYLEABLES:
            log('styleable %s: not in STYLEABLES' % n)
    # IRecyclerView reads these by name from the layout's attributes
    attrs += ['<attr name="%s" format="%s"/>' % kv for kv in (('loadMoreEnabled', 'boolean'), ('loadMoreFooterLayout', 'reference'),
                                                               ('refreshEnabled', 'boolean'), ('refreshHeaderLayout', 'reference'))]
    write('values/gen_attrs.xml', values_file(attrs))
    for n in sorted(set(RNAMES['anim']) | set(ANIMS)):
        write('anim/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n' + ANIMS.get(n, ANIM_A % (0, 1)))
    for n in sorted(RNAMES['drawable']):
        for path, data in drawable_files(n):
            write(path, data)
    for k in range(1, FACES + 1):
        write('drawable/emo%03d.png' % k, placeholder_png('emo%03d dot' % k, 24))
    def button(pressed, normal):   # a round-cornered square, another colour while pressed
        return ('<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
                '    <item android:state_pressed="true">%s</item>\n    <item>%s</item>\n</selector>\n'
                % (shape(pressed, '24dp', '12dp'), shape(normal, '24dp', '12dp')))
    for n in sorted(PICS):   # one solid shape each, darker while pressed
        col = name_colour(n)
        write('drawable/gen_pic_%s.xml' % n, button(hexc(tuple(int(x * 0.6) for x in col)), hexc(col)))
    write('drawable/gen_button.xml', button('#3F8CFF', '#9E9E9E'))
    for n in sorted(RNAMES['mipmap']):
        for path, data in drawable_files(n, 'mipmap'):
            write(path, data)
    for n in sorted(RNAMES['raw']):
        write('raw/%s.wav' % n, silent_wav())
    write_assets()
    other = set(RNAMES) - {'id', 'layout', 'string', 'color', 'dimen', 'array', 'style', 'styleable', 'anim', 'drawable',
                           'mipmap', 'raw', 'attr'}
    for t in sorted(other):
        log('R.%s: not generated (%d names)' % (t, len(RNAMES[t])))
    log('%d layouts, %d ids (%d pinned), %d type conflicts' % (len(lays), len(ids), len(pinned), len(CONFLICTS)))
    if REPORT:
        for name in sorted(lays):
            lay = lays[name]
            print('%s  users=%s' % (name, ','.join(lay['users'])))
            for (t, i), v in lay['ids'].items():
                print('    %s/%s %s <- %s' % (t, i, pick_type(v['cands']), ','.join(v['src'])))
        for types, best in CONFLICTS:
            print('conflict', types, '->', best)
    return pinned


def check():
    """aapt into a scratch folder, then every source R name must be in R.java and every number keep its value."""
    out = '/tmp/gen-resources-check'
    subprocess.run(['rm', '-rf', out])
    r = subprocess.run(['bash', os.path.join(ROOT, 'tools/android-resources.sh'), ROOT, out], capture_output=True, text=True)
    if r.returncode != 0:
        print(r.stderr)
        return 1
    rj = open(os.path.join(out, 'com/lansator/bstapplib/R.java'), encoding='utf-8').read()
    have = defaultdict(dict)
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', rj, re.S):
        for f in re.finditer(r'public static (?:final )?int(?:\[\])? (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)?', m.group(2)):
            v = f.group(2)
            have[m.group(1)][f.group(1)] = int(v, 0) if v else None
    if not FILES:
        load()
        resolve_uses()
        link_classes()
    pinned = assign_numbers()
    bad = 0
    for typ in sorted(RNAMES):
        for name in sorted(RNAMES[typ]):
            if name not in have.get(typ, {}):
                print('missing R.%s.%s (used in %s)' % (typ, name, RNAMES[typ][name][0]))
                bad += 1
    for (typ, name), v in sorted(pinned.items()):
        if have.get(typ, {}).get(name) != v:
            print('id %s/%s is %s, code says 0x%08x' % (typ, name, have.get(typ, {}).get(name), v))
            bad += 1
    for sname, attrs in sorted(STYLEABLES.items()):
        for k, (a, fmt) in enumerate(attrs):
            if have['styleable'].get('%s_%s' % (sname, a)) != k:
                print('styleable %s_%s has index %s, code reads %d' % (sname, a, have['styleable'].get('%s_%s' % (sname, a)), k))
                bad += 1
    print('check: %d problems' % bad)
    return 1 if bad else 0


if __name__ == '__main__':
    if '--check' in sys.argv:
        sys.exit(check())
    generate()
