#!/usr/bin/env python3
"""Stand-in for the mission's REST server: a small HTTP server of this project's own, not the real
one. It answers the calls the app's jobs make (Services/UserServices) from data.json beside it,
working each answer out from the values in the path, or for a login the POSTed form: logins match
user name and password, lists are filtered by the ids in the path (0 = any), counts are counted, and
an unknown id, login or version answers JSON null.

Run: python3 stubs/stub_server.py [port]   (default 8089, on 127.0.0.1)
"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'), encoding='utf-8'))


def first(rows, **match):
    return next((r for r in rows if all(r.get(k) == v for k, v in match.items())), None)


def matching(rows, **ids):
    """Rows whose ids equal the given ones; an id of 0 matches any row."""
    return [r for r in rows if all(v == 0 or r.get(k) == v for k, v in ids.items())]


def status(visit):
    return {None: 'प्रलंबित', True: 'मंजूर', False: 'नामंजूर'}[visit.get('IsApprove')]


def visit_row(visit):
    """A visit with its estimated measurement's fields, as the list and detail screens read it."""
    row = dict(first(DATA['EstimatedMeasurements'], EstMeastId=visit['EstMeastId']) or {})
    row.update(visit)
    row['Status'] = status(visit)
    return row


def without_password(row):
    return None if row is None else {k: v for k, v in row.items() if k != 'Password'}


def app_details(version):
    return DATA['AppDetails'] if int(version) == DATA['AppDetails']['VersionCode'] else None


def gp_login(username, password):
    return without_password(first(DATA['GPUsers'], UserName=username, Password=password))


def gp_visit_count(user_id):
    if first(DATA['GPUsers'], Gram_Id=int(user_id)) is None:
        return None
    visits = matching(DATA['SiteVisits'], UserId=int(user_id))
    return {'TotalVisit': len(visits),
            'ApprovedVisit': sum(1 for v in visits if v.get('IsApprove') is True),
            'RejectedVisit': sum(1 for v in visits if v.get('IsApprove') is False),
            'PendingVisit': sum(1 for v in visits if v.get('IsApprove') is None)}


def takrar(dept_id, tahsil_id, gp_id, vasti_id, date_from, date_to):
    return matching(DATA['Takrar'], DeptId=int(dept_id), Tahsil_Id=int(tahsil_id), Gram_Id=int(gp_id), VastiId=int(vasti_id))


def takrar_by_id(takrar_id):
    return first(DATA['Takrar'], TakrarId=int(takrar_id))


def site_visits(work_id, est_id, user_id, flag):
    rows = matching(DATA['SiteVisits'], WorkId=int(work_id), EstMeastId=int(est_id), UserId=int(user_id))
    return [visit_row(v) for v in rows]


def site_visit_by_id(visit_id):
    visit = first(DATA['SiteVisits'], VisitId=int(visit_id))
    return None if visit is None else visit_row(visit)


def estimate_by_id(est_id):
    return first(DATA['EstimatedMeasurements'], EstMeastId=int(est_id))


def latest_visit_before(work_id, est_id, visit_id, user_id, flag):
    """The latest visit to the same work and component made before the given visit."""
    earlier = [v for v in matching(DATA['SiteVisits'], WorkId=int(work_id), EstMeastId=int(est_id), UserId=int(user_id))
               if v['VisitId'] < int(visit_id)]
    return visit_row(max(earlier, key=lambda v: v['VisitId'])) if earlier else None


def depts(level_id):
    return matching(DATA['Depts'], DeptLevelId=int(level_id))


def ps_login(tahsil_id, dept_id, role_id, username, password):
    user = first(DATA['PSUsers'], Tahsil_Id=int(tahsil_id), DeptId=int(dept_id), RoleId=int(role_id),
                 UserName=username, Password=password)
    return without_password(user)


ROUTES = {
    'SelectAppDetails': app_details,
    'SelectSiteVisitCountForGP': gp_visit_count,
    'Select_Takrar': takrar,
    'Select_TakrarByTakrarId': takrar_by_id,
    'Select_ApprovedSiteVisitByWorkId': site_visits,
    'Select_SiteVisitByVisitId': site_visit_by_id,
    'SelectEstimatedMeasurementsByEstMeastId': estimate_by_id,
    'Select_LatestSiteVisitByWorkIdForUpdate': latest_visit_before,
    'SelectTahsil': lambda: DATA['Tahsils'],
    'SelectDeptLevel': lambda: DATA['DeptLevels'],
    'SelectDeptByDeptLevelId': depts,
}

# Logins are POSTed as a form, so that no password stands in a URL or a log: route -> its fields
LOGINS = {
    'SelectGPUserLogin': (gp_login, ['UserName', 'Password']),
    'SelectPSUserLogin': (ps_login, ['Tahsil_Id', 'DeptId', 'RoleId', 'UserName', 'Password']),
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        parts = [unquote(p) for p in self.path.split('?')[0].strip('/').split('/')]
        self.answer(ROUTES.get(parts[0]), parts[1:])

    def do_POST(self):
        route, names = LOGINS.get(self.path.split('?')[0].strip('/'), (None, []))
        form = parse_qs(self.rfile.read(int(self.headers.get('Content-Length', 0))).decode('utf-8'))
        self.answer(route, [form[n][0] for n in names if n in form])

    def answer(self, route, args):
        try:
            body = json.dumps(route(*args), ensure_ascii=False).encode('utf-8')
        except (TypeError, ValueError, KeyError):
            self.send_error(404 if route is None else 400)
            return
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print(f'stub server on http://127.0.0.1:{port}/', flush=True)
    server.serve_forever()
