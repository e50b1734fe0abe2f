package dk.pelvezo.androidbooking.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Runs a test on Robolectric the way the phone starts an app: the content providers its manifest
 * declares (Firebase's FirebaseInitProvider among them) are installed before the Application's
 * onCreate, as Android's ActivityThread does. Robolectric's test environment can do so but does
 * not by default. Each test is a new start of the app's process, so what androidx keeps per process
 * starts empty: the job scheduler JobIntentService took from an earlier test's Application, and
 * the spring animations an earlier test left running, which keep the next ones from getting frames.
 */
public class PhoneTestRunner extends RobolectricTestRunner {
    public PhoneTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        ClassLoader app = sandbox.getRobolectricClassLoader();
        Field enqueuers = app.loadClass("androidx.core.app.JobIntentService").getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        Field springs = app.loadClass("androidx.dynamicanimation.animation.AnimationHandler").getField("sAnimatorHandler");
        springs.setAccessible(true);
        ((ThreadLocal<?>) springs.get(null)).remove();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
