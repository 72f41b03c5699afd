/*
 * A single Function0 whose invoke reads kind and runs one of three jobs, casting owner and
 * argument to the types that job needs. Kind 0 is run by SingleInstanceHolder.getOrCreate while it
 * holds the holder's lock, so the bean definition is called at most once per holder for each
 * successful creation. Kind 1 shows a copy prompt from an about fragment. Other kinds return an
 * alias-to-element-index map for a descriptor. Any throwable, checked or not, leaves invoke
 * unwrapped through sneakyThrow.
 */
package app.widget2;

import base.HostActivity;

import kotlin.jvm.internal.Intrinsics;

import collections.Joining;
import kotlin.collections.MapsKt;
import collections.NoEntries;

import com.google.android.gms.internal.ads.e3;
import com.valvanix.android.lib.material.CopyResultReceiver;
import com.valvanix.android.lib.material.MaterialAboutActivity;

import org.koin.core.definition.BeanDefinition;

import messages.MessageUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.koin.core.logger.Logger;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;

import org.koin.core.error.InstanceCreationException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import json.AlternativeNames;
import json.JsonCodec;

import org.koin.core.logger.Level;

import org.koin.core.parameter.ParametersHolder;

import kotlin.Unit;

import serial.DescriptorKinds;
import serial.SerialDescriptor;

import app.serial.UnknownFieldException;


import validation.NamingChecks;

/**
 * Deferred work selected by kind: 0 creates the instance of a single instance holder,
 * 1 offers copying a text, any other kind collects the alternative element names of a descriptor.
 */
public final class DeferredTask implements Function0 {
    public final int kind;
    /**
     * Expected type depends on kind: a SingleInstanceHolder for 0, an AboutFragment for 1, and a
     * SerialDescriptor otherwise; a mismatch fails with ClassCastException inside invoke.
     */
    public final Object owner;
    /**
     * Paired with owner: an e3 context for 0, the text to copy for 1, and a JsonCodec otherwise.
     */
    public final Object argument;

    public DeferredTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // One try covers every branch so that any throwable, including checked ones from the
        // definition, reaches sneakyThrow and is rethrown as is.
        try {
            switch (this.kind) {
                case 0: {
                    SingleInstanceHolder holder = (SingleInstanceHolder) this.owner;
                    e3 context = (e3) this.argument;
                    Object instance = holder.instance;
                    // An instance that is already stored is left untouched, and Unit is still
                    // returned.
                    if (instance == null) {
                        // The context supplies three values as it stands: the logger in q,
                        // optional parameters in t and the scope in r.
                        Logger logger = (Logger) context.q;
                        BeanDefinition definition = holder.definition;
                        logger.log(Level.DEBUG, "| (+) '" + definition + "'");
                        try {
                            ParametersHolder parameters = (ParametersHolder) context.t;
                            // A null parameter holder is replaced by an empty one, so the
                            // definition never receives null.
                            ParametersHolder params = parameters == null ? new ParametersHolder() : parameters;
                            instance = definition.getDefinition().invoke((Scope) context.r, params);
                        }
                        catch (Exception e) {
                            StringBuilder builder = new StringBuilder().append(e).append("\n\t");
                            StackTraceElement[] stackTrace = e.getStackTrace();
                            ArrayList frames = new ArrayList<>();
                            // keep the frames up to the first reflection frame
                            for (StackTraceElement element : stackTrace) {
                                String className = element.getClassName();
                                if (className.contains("sun.reflect")) {
                                    break;
                                }
                                frames.add(element);
                            }
                            String trace = builder.append(Joining.joinToString(frames, "\n\t", null, null, null, 62)).toString();
                            String message = "* Instance creation error : could not create instance for '" + definition
                                    + "': " + trace;
                            logger.log(Level.ERROR, message);
                            // The original exception is kept as the cause, and holder.instance
                            // stays null, so a later call tries creation again.
                            throw new InstanceCreationException("Could not create instance for '" + definition + "'", e);
                        }
                        // Reached only when the definition returned without throwing.
                        holder.instance = instance;
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Fragment fragment = (MaterialAboutActivity.AboutFragment) this.owner;
                    String text = (String) this.argument;
                    HostActivity activity = (HostActivity) fragment.getActivity();
                    // A fragment with no activity shows nothing, but the call still returns Unit.
                    if (activity != null) {
                        FragmentManager fragmentStack = activity.getSupportFragmentManager();
                        String title = activity.getString(android.R.string.copy);
                        MessageUtil.show(fragmentStack, 1, text, new CopyResultReceiver(activity, text), title);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    SerialDescriptor descriptor = (SerialDescriptor) this.owner;
                    JsonCodec json = (JsonCodec) this.argument;
                    // Maps each alias to the index of the element it names; LinkedHashMap keeps
                    // the order in which aliases were met.
                    Map names = new LinkedHashMap<>();
                    NamingChecks.verify(descriptor, json);
                    int count = descriptor.elementCount();
                    for (int i = 0; i < count; ++i) {
                        Iterable annotations = descriptor.elementAnnotations(i);
                        ArrayList matching = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof AlternativeNames) {
                                matching.add(annotation);
                            }
                        }
                        // An element is used only when exactly one of its annotations is
                        // AlternativeNames; elements with none or several are skipped.
                        AlternativeNames alternativeNames = (AlternativeNames) (matching.size() == 1 ? matching.get(0) : null);
                        if (alternativeNames != null) {
                            String[] aliases = alternativeNames.names();
                            if (aliases != null) {
                                for (String alias : aliases) {
                                    // Chooses the noun for the error text, "enum value" for ENUM
                                    // descriptors and "property" for all others.
                                    String str = Intrinsics.areEqual(descriptor.kind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                    // A repeated alias throws, whether it was registered by an
                                    // earlier element or earlier in the same list. If element 0
                                    // registered "id" and element 2 lists it too, the message
                                    // names elementName(2) and then elementName(0).
                                    if (names.containsKey(alias)) {
                                        throw new UnknownFieldException("The suggested name '" + alias + "' for " + str + ' ' + descriptor.elementName(i) + " is already one of the names for " + str + ' ' + descriptor.elementName(((Number) MapsKt.getValue(names, alias)).intValue()) + " in " + descriptor);
                                    }
                                    names.put(alias, i);
                                }
                            }
                        }
                    }
                    // An empty result is replaced by NoEntries.INSTANCE rather than returned as an
                    // empty map.
                    return names.isEmpty() ? NoEntries.INSTANCE : names;
                }
            }
        }
        catch (Throwable throwable) {
            throw DeferredTask.sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged, checked
     * or not. The RuntimeException return type lets callers write "throw" at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
