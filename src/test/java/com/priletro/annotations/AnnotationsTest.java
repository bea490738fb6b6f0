/*
 * Builds a nested caller class that carries every annotation, then checks its class file bytes and
 * what reflection reports for it. Three annotations must appear as descriptors in the bytes yet be
 * absent from reflection, while the fourth and its strings must leave no trace. A last test
 * compiles small sources with the system compiler, expecting each to be refused.
 */
package com.priletro.annotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.tools.ToolProvider;

import org.junit.Test;

/**
 * Checks what a caller's class file keeps of each annotation, what reflection sees, and where javac refuses it.
 *
 */
public class AnnotationsTest {

	/**
	 * A caller's code, compiled by the build as any user's code is.
	 */
	@RefactorThis({ "class note" })
	static class Caller {
		@RefactorThis("constructor note")
		Caller() {
		}

		@RefactorThis("method note")
		@DiscardObjectAfterInvocation
		Object pass(@DiscardObjectAfterInvocation Object used, @MayModify(comment = "gets emptied") Object changed, @OwnershipTransferredToTarget Object owned) {
			return used;
		}
	}

	private static String callerClassFile() throws Exception {
		Path file = Paths.get(Caller.class.getResource("AnnotationsTest$Caller.class").toURI());
		// ISO_8859_1 maps each byte to one char, so descriptors and ASCII string constants in the
		// class file can be found with contains.
		return new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
	}

	private static Method pass() throws NoSuchMethodException {
		// The three Object parameters select this method, and parameter annotation indexes 0, 1
		// and 2 follow their declared order.
		return Caller.class.getDeclaredMethod("pass", Object.class, Object.class, Object.class);
	}

	@Test
	public void discardObjectAfterInvocationIsInTheClassFileButHiddenFromReflection() throws Exception {
		assertTrue(callerClassFile().contains("Lcom/priletro/annotations/DiscardObjectAfterInvocation;"));
		assertNull(pass().getAnnotation(DiscardObjectAfterInvocation.class));
		assertEquals(0, pass().getParameterAnnotations()[0].length);
	}

	@Test
	public void mayModifyIsInTheClassFileWithItsCommentButHiddenFromReflection() throws Exception {
		String classFile = callerClassFile();
		assertTrue(classFile.contains("Lcom/priletro/annotations/MayModify;"));
		// The comment element's value must be in the class file, so its text is searched for as
		// well.
		assertTrue(classFile.contains("gets emptied"));
		assertEquals(0, pass().getParameterAnnotations()[1].length);
	}

	@Test
	public void ownershipTransferredToTargetIsInTheClassFileButHiddenFromReflection() throws Exception {
		assertTrue(callerClassFile().contains("Lcom/priletro/annotations/OwnershipTransferredToTarget;"));
		assertEquals(0, pass().getParameterAnnotations()[2].length);
	}

	@Test
	public void refactorThisLeavesNothingInTheClassFile() throws Exception {
		String classFile = callerClassFile();
		// Each note string is searched too, so the test fails if any element value was kept.
		for (String mark : new String[] { "RefactorThis", "class note", "constructor note", "method note" }) {
			assertFalse(mark, classFile.contains(mark));
		}
	}

	@Test
	public void compilerRefusesEachAnnotationWhereItsTargetsLeaveItOut() throws Exception {
		Path folder = Files.createTempDirectory("refused");
		for (String source : new String[] { "@DiscardObjectAfterInvocation class A {}", "class A { @MayModify void m() {} }",
				"class A { @OwnershipTransferredToTarget int f; }", "class A { void m(@RefactorThis int p) {} }" }) {
			// Each source overwrites A.java in the same folder, and the wildcard import brings in
			// the annotations.
			Path file = Files.write(folder.resolve("A.java"), ("import com.priletro.annotations.*; " + source).getBytes());
			ByteArrayOutputStream errors = new ByteArrayOutputStream();
			// -XDrawDiagnostics prints diagnostic keys instead of localized messages, so the check
			// below matches a fixed key.
			ToolProvider.getSystemJavaCompiler().run(null, errors, errors, "-XDrawDiagnostics", "-d", folder.toString(), file.toString());
			assertTrue(source, errors.toString().contains("compiler.err.annotation.type.not.applicable"));
		}
	}
}
