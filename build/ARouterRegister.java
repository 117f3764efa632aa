import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * What ARouter's Gradle plugin (arouter-register) does at build time: LogisticsCenter.loadRouterMap()
 * gets one register("...ARouter$$Root$$x") call per generated root, provider and interceptor group, so
 * that ARouter finds the routes without scanning dex files (there are none under Robolectric).
 *   java -cp <asm> build/ARouterRegister.java <arouter-api classes.jar> <classes dir> <sources dir>
 * The groups come from the jar's own com/alibaba/android/arouter/routes and from the sources' files of
 * that package. The rewritten LogisticsCenter.class goes to <classes dir>.
 */
public class ARouterRegister {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";
    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipFile jar = new ZipFile(args[0])) {
            Collections.list(jar.entries()).forEach(e -> add(names, e.getName()));
            File[] sources = new File(args[2], ROUTES).listFiles();
            if (sources != null) for (File f : sources) add(names, ROUTES + f.getName());
            ClassReader reader;
            try (InputStream in = jar.getInputStream(jar.getEntry(CENTER + ".class"))) {
                reader = new ClassReader(in);
            }
            ClassWriter writer = new ClassWriter(reader, 0);
            reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                    MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                    if (!name.equals("loadRouterMap")) return mv;
                    return new MethodVisitor(Opcodes.ASM8, mv) {
                        @Override
                        public void visitInsn(int opcode) {
                            if (opcode == Opcodes.RETURN) {
                                for (String n : names) {
                                    super.visitLdcInsn(n);
                                    super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                                }
                            }
                            super.visitInsn(opcode);
                        }

                        @Override
                        public void visitMaxs(int maxStack, int maxLocals) {
                            super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                        }
                    };
                }
            }, 0);
            File out = new File(args[1], CENTER + ".class");
            out.getParentFile().mkdirs();
            Files.write(out.toPath(), writer.toByteArray());
        }
        System.out.println("arouter-register: " + names);
    }

    private static void add(List<String> names, String path) {
        String file = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith(ROUTES) && file.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.(class|java|kt)")) {
            names.add((ROUTES + file.substring(0, file.lastIndexOf('.'))).replace('/', '.'));
        }
    }
}
