// Runs in Maven's JVM (gmavenplus, phase initialize) after dependency resolution.
// 0. compiles src/main/java less the files named in build/left-out.txt (or -Dleft.out=FILE; a path below
//    src/main/java a line):
//    the rest is linked into target/included-src, which takes src/main/java's place; stubs/ is a source root
// 1. unpacks every <type>aar</type> dependency to target/aars/<g>_<a>_<v>/
// 2. swaps the artifact's file to its classes.jar and marks it "added to classpath"
//    (+ adds libs/*.jar), so compile, kotlin, javac and surefire class paths see AAR code
// 3. runs aapt over app res + every AAR's res -> R.java for app + each AAR package,
//    and target/generated-resources/resources.ap_ for Robolectric binary resources.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper

def base = project.basedir
def target = new File(project.build.directory)
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.extension = 'aar'
handler.language = 'java'

// ---- the sources that are in the build
def javaDir = new File(base, 'src/main/java')
def leftOutFile = new File(session.userProperties['left.out'] ?: new File(base, 'build/left-out.txt').path)
def leftOut = leftOutFile.exists() ? leftOutFile.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
def included = new File(target, 'included-src')
included.deleteDir()
int linked = 0
javaDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def rel = javaDir.toPath().relativize(f.toPath()).toString()
  if (leftOut.contains(rel)) return
  def link = new File(included, rel)
  link.parentFile.mkdirs()
  java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
  linked++
}
project.compileSourceRoots.remove(javaDir.path)
project.addCompileSourceRoot(included.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)
log.info("sources: ${linked} files in the build, ${leftOut.size()} still left out (${leftOutFile})")

def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      def out = new File(dest, e.name)
      if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
      if (e.directory) { out.mkdirs(); return }
      out.parentFile.mkdirs()
      zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
    }
  }
}

// kotlinc 1.7 (+ -Xskip-metadata-version-check) crashes with "Protocol message contained an invalid tag
// (zero)" on *.kotlin_module files written by Kotlin 2.x (test-parameter-injector 1.25, pulled in by
// Robolectric). Such jars get a copy without those module files (they only map top-level functions).
def dropNewKotlinModules = { File jar ->
  def tooNew = { ZipFile zf, e ->
    if (!e.name.endsWith('.kotlin_module')) return false
    def d = new DataInputStream(zf.getInputStream(e))
    int n = d.readInt(); def v = (0..<n).collect { d.readInt() }
    d.close()
    return v[0] >= 2
  }
  def out = new File(target, "kotlin-compat/${jar.parentFile.name}-${jar.name}")
  if (out.exists()) return out
  boolean changed = false
  new ZipFile(jar).withCloseable { zf ->
    if (!zf.entries().any { tooNew(zf, it) }) return
    changed = true
    out.parentFile.mkdirs()
    new java.util.zip.ZipOutputStream(new FileOutputStream(out)).withCloseable { zos ->
      zf.entries().each { e ->
        if (tooNew(zf, e)) return
        zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
        if (!e.directory) zos << zf.getInputStream(e)
        zos.closeEntry()
      }
    }
  }
  return changed ? out : jar
}
project.artifacts.findAll { it.type == 'jar' && it.artifactId != 'android-all' && it.file?.name?.endsWith('.jar') }.each {
  it.file = dropNewKotlinModules(it.file)
}

// Libraries built against the old support library (android.support.*) get their classes rewritten to AndroidX,
// as Jetifier does in a Gradle build (property android.jetify: groupId:artifactId, comma-separated)
def jetify = (project.properties['android.jetify'] ?: '').split(',')*.trim() as Set
def jetifyJar = { File jar ->
  def out = new File(jar.parentFile, 'classes-jetified.jar')
  if (!out.exists()) {
    def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
    def companion = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
    def processor = companion.createProcessor3(config, false, false, true, false, false, (String) null)
    processor.transform([new com.android.tools.build.jetifier.processor.FileMapping(jar, out)] as Set, true)
  }
  return out
}

def resDirs = [new File(base, 'src/main/res')]
def packages = new LinkedHashSet<String>()
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(target, "aars/${a.groupId}_${a.artifactId}_${a.version}")
  if (!new File(dir, '.done').exists()) {
    unzip(a.file, dir)
    // aapt v1 rejects re-declaring a framework attr with a format inside <declare-styleable>
    // (constraintlayout 2.x: <attr format="float" name="android:alpha"/>); aapt2 ignores it
    if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
      if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
        def t = f.getText('UTF-8')
        def fixed = t.replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"(?=[^>]*name="android:)/, '$1')
                     .replaceAll(/(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"/, '$1')
        if (fixed != t) f.write(fixed, 'UTF-8')
      }
    }
    new File(dir, '.done').text = ''
  }
  def classes = new File(dir, 'classes.jar')
  if (!classes.exists()) {                    // resource-only AAR: give it an empty jar
    classes.withOutputStream { new java.util.jar.JarOutputStream(it).close() }
  }
  if (jetify.contains("${a.groupId}:${a.artifactId}".toString())) classes = jetifyJar(classes)
  classes = dropNewKotlinModules(classes)
  a.file = classes
  a.artifactHandler = handler
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
    def la = new DefaultArtifact(a.groupId, a.artifactId + '-' + j.name - '.jar', a.version, a.scope, 'jar', null, handler)
    la.file = j
    extra << la
  }
  def res = new File(dir, 'res')
  if (res.isDirectory() && res.list().length > 0) {
    resDirs << res
    def m = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml'))
    packages << m.@package.text()
  }
}
project.artifacts.addAll(extra)

// ---- aapt (Debian's aapt 10, linked against the API 29 framework-res.apk)
def appPkg = project.properties['android.package']
packages.remove(appPkg)
packages.addAll((project.properties['android.extra.packages'] ?: '').split(':').findAll { it })
def gen = new File(target, 'generated-sources/r'); gen.mkdirs()
def apk = new File(target, 'generated-resources/resources.ap_'); apk.parentFile.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['android.framework.res'],
           '-J', gen.path, '-F', apk.path,
           '--extra-packages', packages.join(':')]
resDirs.each { cmd << '-S' << it.path }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd << '-A' << assets.path
log.info('aapt: ' + resDirs.size() + ' res dirs, extra packages: ' + packages.join(':'))
new File(target, 'aapt-cmd.txt').text = cmd.join(' \\\n  ') + '\n'
def p = cmd.execute()
def sout = new StringBuilder(), serr = new StringBuilder()
p.waitForProcessOutput(sout, serr)
if (p.exitValue() != 0) {
  throw new RuntimeException("aapt failed (${p.exitValue()}):\n" + serr + sout)
}
if (serr.length() > 0) log.debug(serr.toString())
project.addCompileSourceRoot(gen.path)
