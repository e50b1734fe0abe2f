package dk.pelvezo.androidbooking.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Runs a test on Robolectric the way the phone starts an app: the content providers its manifest
 * declares (Firebase's FirebaseInitProvider among them) are installed before the Application's
 * onCreate, as Android's ActivityThread does. Robolectric's test environment can do so but does
 * not by default. Each test's app gets fresh spring-animation frames too.
 */
public class PhoneTestRunner extends RobolectricTestRunner {
    public PhoneTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Each test's phone has a new Choreographer, but AndroidX's spring animations keep a frame
        // handler per thread, tied to the first test's: the next app's springs would never move.
        Field springFrames = sandbox.getRobolectricClassLoader()
                .loadClass("androidx.dynamicanimation.animation.AnimationHandler").getField("sAnimatorHandler");
        springFrames.setAccessible(true);
        ((ThreadLocal<?>) springFrames.get(null)).remove();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
