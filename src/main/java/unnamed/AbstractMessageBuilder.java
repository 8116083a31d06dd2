/*
 * Builds an immutable LiteMessage by editing a private mutable copy made from the default
 * instance. The constructor creates that copy. build and clone freeze the current instance through
 * its schema and then hand it out. ensureMutable replaces a frozen instance with a fresh mutable
 * one merged from it, so any later edit must call ensureMutable first.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public AbstractMessageBuilder(LiteMessage message) {
        this.defaultInstance = message;
        // Only an immutable default instance is accepted, and the editable copy always comes from
        // newMutableInstance.
        if (!message.isMutable()) {
            this.instance = message.newMutableInstance();
        } else {
            Logger3.failArgument("Default instance must be immutable.");
            throw null;
        }
    }

    public final LiteMessage build() {
        LiteMessage message;
        // The schema for the runtime class freezes the contents first, and then the message is
        // flagged immutable.
        if (this.instance.isMutable()) {
            LiteMessage message2 = this.instance;
            message2.getClass();
            SchemaRegistry.INSTANCE.schemaFor(message2.getClass()).makeImmutable(message2);
            message2.markImmutable();
            message = this.instance;
        } else {
            message = this.instance;
        }
        message.getClass();
        // Only an instance that LiteMessage.isInitialized accepts is returned; any other raises
        // MessageNotInitializedException.
        if (LiteMessage.isInitialized(message, true)) {
            return message;
        }
        throw new MessageNotInitializedException();
    }

    public final void ensureMutable() {
        // After build or clone the instance is frozen and may be shared, so edits first merge it
        // into a new mutable instance.
        if (!this.instance.isMutable()) {
            LiteMessage n = this.defaultInstance.newMutableInstance();
            SchemaRegistry.INSTANCE.schemaFor(n.getClass()).mergeFrom(n, this.instance);
            this.instance = n;
        }
    }

    @Override
    public final Object clone() {
        // The returned builder receives the same frozen instance, so both builders copy it on
        // their next ensureMutable.
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) this.defaultInstance.dynamicMethod(5);
        LiteMessage message = this.instance;
        if (message.isMutable()) {
            message.getClass();
            SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
            message.markImmutable();
            message = this.instance;
        }
        abstractMessageBuilder.instance = message;
        return abstractMessageBuilder;
    }
}
