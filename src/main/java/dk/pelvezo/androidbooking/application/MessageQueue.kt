/*
 * Buffers messages between backstack keys, one queue per recipient fragment tag. Senders push with
 * pushMessageTo or pushMessageToParent; the recipient later drains its queue through
 * requestMessages. Both steps assert the UI thread.
 */
package dk.pelvezo.androidbooking.application

import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.util.MoreObjects2

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class MessageQueue(private val backstackWrapper: BackstackWrapper) {
    /**
     * Queues are created on first push and stay in the map after draining, even when empty.
     */
    private val messages: MutableMap<String, Queue<MessageWithKey>> = HashMap()

  fun interface Receiver{
    fun receiveMessage(message: Any?, senderKeyId: String)
  }

  private class MessageWithKey {
    var senderKeyId: String
    var content: Any?

    constructor(senderKeyId: String, content: Any?) {
      this.senderKeyId = senderKeyId
      this.content = content
    }

    override fun toString(): String {
      return senderKeyId
    }
  }

  /**
   * The sender is the top key and the recipient is the key directly below it; an empty history
   * fails on the non-null assertion.
   */
  fun pushMessageToParent(message: Any?) {
    backstackWrapper.backstack.apply {
      pushMessageTo(
        (history.top()!! as BaseKey<*, *>).fragmentTag,
        (history.fromTop(1) as BaseKey<*, *>).fragmentTag,
        message)
    }
  }

  fun pushMessageTo(
    sender: String,
    recipient: String,
    message: Any?) {
    AssertThread.ui()
    val recipientMessages =
      messages.getOrPut(recipient) { ConcurrentLinkedQueue() }

    // Messages are appended in arrival order, and duplicates are kept.
    recipientMessages.add(MessageWithKey(sender, message))
  }

  /**
   * Deliver "queued" messages to caller @see Receiver, removing each delivered message
   *
   * @see java.util.Queue
   */
  fun requestMessages(key: BaseKey<*, *>, receiver: Receiver) {
    AssertThread.ui()
    // A recipient with no queue yet gets no callbacks.
    val keyMessages = messages[key.fragmentTag] ?: return

    val messageIt = keyMessages.iterator()

    while (messageIt.hasNext()) {
      val message = messageIt.next()
      receiver.receiveMessage(message.content, message.senderKeyId)
      // Each message is removed only after the receiver returns, so if the receiver throws, that
      // message stays queued and is delivered again on the next request.
      messageIt.remove()
    }
  }

  fun clear() {
    messages.clear()
  }

  /**
   * Returns an empty string when every queue is empty, so callers can skip logging.
   */
  fun logIfNonEmpty() =logMessages().run { if(isEmpty()) "" else MoreObjects2.toStringHelper(this@MessageQueue).add("messages",this).toString()}

  fun logMessages():String {
    var doLog = false
    val messagesLog = MoreObjects2.toStringHelper("")

    for ((key, value) in messages) {
      // Skipping empty queues keeps drained recipients out of the log.
      if (!value.isEmpty()) {
        doLog = true
        messagesLog.add("Queue" + key, value)
      }
    }
    return if (doLog) messagesLog.toString() else ""
  }

  override fun toString(): String {
    return MoreObjects2.toStringHelper(this).add("messages", messages).toString()
  }
}
