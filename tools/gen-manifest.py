#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml for the compiled set (stdlib only, deterministic).

    tools/javac-check.sh /tmp/x --pom && python3 tools/gen-manifest.py /tmp/x/classes
    python3 tools/gen-manifest.py target/classes          # after a Maven build

Declares every Activity, Service, BroadcastReceiver and ContentProvider that is compiled (a class file in the
folder given, with a source in src/main/java or stubs/src/main/java; the kind comes from walking superclasses in the
sources), the application class and both launchers once they are compiled, the permissions the code asks for, a
Theme.AppCompat theme (NoActionBar for screens that set their own toolbar or have their own title bar or back control)
and the orientation the code implies.
"""
import importlib.util
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PACKAGE = 'com.lansator.tiger'
APP = 'com.lansator.sportsapp.core.MyApplication'
LAUNCHERS = ['com.lansator.sportsapp.biz.SplashActivity', 'com.lansator.course.biz.main.MainActivity']
KINDS = {
    'android.app.Activity': 'activity', 'android.app.Service': 'service',
    'android.content.BroadcastReceiver': 'receiver', 'android.content.ContentProvider': 'provider',
}
LIB = {
    'android.support.v7.app.AppCompatActivity': 'android.support.v4.app.FragmentActivity',
    'android.support.v7.app.ActionBarActivity': 'android.support.v7.app.AppCompatActivity',
    'android.support.v4.app.FragmentActivity': 'android.app.Activity', 'android.app.ListActivity': 'android.app.Activity',
    'android.app.TabActivity': 'android.app.ActivityGroup', 'android.app.ActivityGroup': 'android.app.Activity',
    'android.preference.PreferenceActivity': 'android.app.ListActivity',
    'com.trello.rxlifecycle2.components.support.RxAppCompatActivity': 'android.support.v7.app.AppCompatActivity',
    'com.trello.rxlifecycle2.components.support.RxFragmentActivity': 'android.support.v4.app.FragmentActivity',
    'com.trello.rxlifecycle2.components.RxActivity': 'android.app.Activity',
    'android.app.IntentService': 'android.app.Service',
    'android.support.v4.content.WakefulBroadcastReceiver': 'android.content.BroadcastReceiver',
    'android.support.v4.content.FileProvider': 'android.content.ContentProvider',
    'android.content.SearchRecentSuggestionsProvider': 'android.content.ContentProvider',
}
# Permissions: asked for by name, or implied by the API the code calls.
IMPLIED = [
    (r'\bHttpURLConnection\b|\bOkHttpClient\b|\bRetrofit\b|\bURL\s*\(', 'INTERNET'),
    (r'\bConnectivityManager\b', 'ACCESS_NETWORK_STATE'), (r'\bWifiManager\b', 'ACCESS_WIFI_STATE'),
    (r'\bVibrator\b', 'VIBRATE'), (r'\bnewWakeLock\b', 'WAKE_LOCK'),
    (r'\bAudioRecord\b|\bMediaRecorder\b', 'RECORD_AUDIO'), (r'\bgetDeviceId\s*\(', 'READ_PHONE_STATE'),
    (r'application/vnd\.android\.package-archive', 'REQUEST_INSTALL_PACKAGES'),
    (r'\bTYPE_SYSTEM_ALERT\b', 'SYSTEM_ALERT_WINDOW'), (r'Intent\.ACTION_CALL\b', 'CALL_PHONE'),
    (r'getExternalStorageDirectory|getExternalStoragePublicDirectory', 'WRITE_EXTERNAL_STORAGE'),
    # AndPermission's group, whose every permission the library refuses to ask for unless the manifest declares it
    (r'Permission\.Group\.PHONE\b', 'READ_PHONE_STATE CALL_PHONE READ_CALL_LOG WRITE_CALL_LOG ADD_VOICEMAIL USE_SIP '
                                      'PROCESS_OUTGOING_CALLS READ_PHONE_NUMBERS ANSWER_PHONE_CALLS'),
]
# screens whose tab pages put their own toolbar in place (the sports home's 消息 and 我的 tabs: MessageIndexFragment
# and MeIndexFragment hand their activity to ToolbarHelper; so does the course's old home's UserIndexFragment), so the
# screen has no bar of its own
PAGE_BARS = {'com.lansator.sportsapp.biz.home.HomeActivity', 'com.lansator.course.biz.home.HomeActivity'}
TITLE_IDS = re.compile(r'toolbar|tool_bar|title_bar|titlebar|title_layout|TitleLayout|top_bar|topbar|title_rl|title_ll|'
                       r'header_layout|nav_bar|action_bar', re.I)
# a back control of the screen's own (back_iv, navigator_back_tv, left_button) stands in its own title bar, whatever that
# bar's id (the course club report's ll_view holds left_button 返回 and its title)
BACK_IDS = re.compile(r'(?:^|_)back(?:_|$)|^left_button$', re.I)


def load_gen():
    spec = importlib.util.spec_from_file_location('gen_resources', os.path.join(ROOT, 'tools/gen-resources.py'))
    g = importlib.util.module_from_spec(spec)
    spec.loader.exec_module(g)
    return g


def compiled(folder):
    out = set()
    for dp, dn, fn in os.walk(folder):
        for n in fn:
            if n.endswith('.class') and '$' not in n:
                rel = os.path.relpath(os.path.join(dp, n), folder)[:-6]
                out.add(rel.replace(os.sep, '.'))
    return out


def kind_of(g, c):
    t, seen = c.fqn, set()
    while t and t not in seen:
        seen.add(t)
        if t in KINDS:
            return KINDS[t]
        t = g.SUPER.get(t) or LIB.get(t)
    return None


def ancestors_own(g, c):
    res, t = [], c
    while t is not None and t.fqn not in [r.fqn for r in res]:
        res.append(t)
        t = g.OWN.get(t.sup) if t.sup else None
    return res


def main():
    if len(sys.argv) < 2 or not os.path.isdir(sys.argv[1]):
        sys.exit('usage: gen-manifest.py CLASSES_DIR (e.g. /tmp/x/classes from tools/javac-check.sh /tmp/x --pom)')
    done = compiled(sys.argv[1])
    g = load_gen()
    g.load()
    g.resolve_uses()
    g.link_classes()
    lays = g.build_layouts()
    comps = []
    for f in g.FILES:
        for c in f.classes:
            if c.outer is not None or c.kind != 'class' or c.fqn not in done:
                continue
            k = kind_of(g, c)
            if k is None or c.abstract or 'public' not in c.header_mods:
                continue
            comps.append((k, c))
    text = "\n".join(f.src for f in g.FILES if f.rel.startswith("src/") or any(c.fqn in done for c in f.classes))
    perms = set(re.findall(r'Manifest\.permission\.(\w+)', text)) | set(re.findall(r'android\.permission\.(\w+)', text))
    src_all = '\n'.join(f.src for f in g.FILES)
    perms |= set(re.findall(r'"android\.permission\.(\w+)"', src_all))
    for pat, p in IMPLIED:
        if re.search(pat, text):
            perms.update(p.split())
    if 'WRITE_EXTERNAL_STORAGE' in perms or 'READ_EXTERNAL_STORAGE' in perms:
        perms |= {'WRITE_EXTERNAL_STORAGE', 'READ_EXTERNAL_STORAGE'}
    perms.add('INTERNET')
    perms.add('ACCESS_NETWORK_STATE')
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- written by tools/gen-manifest.py from the compiled classes; re-run it when the code changes -->',
             '<manifest xmlns:android="http://schemas.android.com/apk/res/android"',
             '    package="%s" android:versionCode="1" android:versionName="1.0">' % PACKAGE, '',
             '    <uses-sdk android:minSdkVersion="14" android:targetSdkVersion="34" />', '']
    lines += ['    <uses-permission android:name="android.permission.%s" />' % p for p in sorted(perms)]
    app = ' android:name="%s"' % APP if APP in done else ''
    lines += ['', '    <application%s' % app, '        android:allowBackup="false"',
              '        android:label="@string/app_name"', '        android:theme="@style/AppTheme">']
    for f in g.FILES:
        for c in f.classes:
            # Glide 3 reads its modules from the application's meta-data whose value is "GlideModule"
            if c.fqn in done and c.outer is None and not c.abstract and re.search(r'\bimplements\b[^{]*\bGlideModule\b', c.header):
                lines.append('        <meta-data android:name="%s" android:value="GlideModule" />' % c.fqn)
    # helpers that put a page's own toolbar in place (new ToolbarHelper(this, ..)) count as the page's own bar
    bar_helpers = sorted({c.name for f in g.FILES for c in f.classes if c.outer is None and not kind_of(g, c)
                          and re.search(r'setSupportActionBar', f.t[c.body:c.end])})
    bar_re = re.compile(r'\b(?:%s)\b' % '|'.join(bar_helpers)) if bar_helpers else None
    for k, c in sorted(comps, key=lambda kc: (['activity', 'service', 'receiver', 'provider'].index(kc[0]), kc[1].fqn)):
        name = c.fqn
        attrs = ['android:name="%s"' % name]
        body = []
        chain = ancestors_own(g, c)
        ctext = '\n'.join(a.file.t[a.body:a.end] for a in chain)
        if k == 'activity':
            ids = set()
            for a in chain:
                for n in g.main_layouts(a):
                    ids.update(i for (t, i) in lays.get(n, {}).get('ids', {}))
            own_bar = re.search(r'setSupportActionBar|requestWindowFeature\s*\(\s*Window\.FEATURE_NO_TITLE|'
                                r'supportRequestWindowFeature|FLAG_FULLSCREEN', ctext) or any(TITLE_IDS.search(i) or BACK_IDS.search(i) for i in ids) \
                or (bar_re is not None and bar_re.search(ctext)) or name in PAGE_BARS
            if own_bar or name in LAUNCHERS:
                attrs.append('android:theme="@style/AppTheme.NoActionBar"')
            if re.search(r'setRequestedOrientation|getConfiguration\s*\(\s*\)\s*\.\s*orientation', ctext):
                attrs.append('android:configChanges="orientation|screenSize|keyboardHidden"')
            else:
                attrs.append('android:screenOrientation="portrait"')
            if name in LAUNCHERS:
                attrs.append('android:exported="true"')
                body = ['            <intent-filter>', '                <action android:name="android.intent.action.MAIN" />',
                        '                <category android:name="android.intent.category.LAUNCHER" />',
                        '            </intent-filter>']
            elif name.startswith(PACKAGE + '.wxapi.'):
                attrs.append('android:exported="true"')
        elif k == 'provider':
            attrs.append('android:authorities="%s.%s"' % (PACKAGE, c.name.lower()))
            attrs.append('android:exported="false"')
        else:
            attrs.append('android:exported="false"')
            # a receiver takes the actions its onReceive compares (Holder.ACTION_X.equals(intent.getAction()))
            acts = [re.search(r'\b%s\s*=\s*"([^"]+)"' % a, f2.src).group(1) for h, a in
                    re.findall(r'\b(\w+)\.(ACTION_\w+)\.equals\(\s*intent\.getAction\(\)', ctext) if k == 'receiver'
                    for f2 in g.FILES if any(c2.name == h for c2 in f2.classes)]
            if acts:
                body = ['            <intent-filter>'] + ['                <action android:name="%s" />' % a for a in acts] + \
                       ['            </intent-filter>']
        if body:
            lines.append('        <%s %s>' % (k, ' '.join(attrs)))
            lines += body
            lines.append('        </%s>' % k)
        else:
            lines.append('        <%s %s />' % (k, ' '.join(attrs)))
    lines += ['    </application>', '</manifest>', '']
    with open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), 'w', encoding='utf-8', newline='\n') as fh:
        fh.write('\n'.join(lines))
    print('manifest: %d components (%s), application %s, %d permissions' % (
        len(comps), ', '.join('%d %s' % (sum(1 for k, c in comps if k == kk), kk) for kk in ('activity', 'service', 'receiver', 'provider')),
        'set' if app else 'not yet compiled', len(perms)))


if __name__ == '__main__':
    main()
