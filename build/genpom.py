# Writes pom.xml from build/pom.template.xml and build/deps.txt (one G:A:V:type a line). Run from the project root.
import sys
deps=[l.strip() for l in open('build/deps.txt') if l.strip()]
deps=[d for d in deps if 'libraries.places' not in d]
EX='<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
dl=[]; uz=[]
for d in deps:
    g,a,v,t=d.split(':')
    ty='<type>aar</type>' if t=='aar' else ''
    dl.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}{EX}</dependency>')
    if t=='aar':
        uz.append(f'                <unzip src="${{{g}:{a}:aar}}" dest="${{aars.dir}}/{g}-{a}"><patternset includes="classes.jar,libs/*.jar,R.txt,AndroidManifest.xml,res/**"/></unzip>')
t=open('build/pom.template.xml').read()
t=t.replace('@DEPS@','\n'.join(dl)).replace('@UNZIPS@','\n'.join(uz))
open('pom.xml','w').write(t)
