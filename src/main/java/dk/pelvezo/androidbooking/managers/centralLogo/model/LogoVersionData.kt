/*
 * Holds the persisted map from cache key to logo version and a counter of version changes since
 * the last cache clear. The map and counter methods synchronize on the instance.
 */
package dk.pelvezo.androidbooking.managers.centralLogo.model

import kotlinx.serialization.Serializable

@Serializable
class LogoVersionData {

  val map : MutableMap<String, Int> = mutableMapOf()
  var updatesSinceLastClear : Int = 0

  // Counts known logos whose version changes, then stores the new versions
  @Synchronized
  fun update(changes: MutableMap<String, Int>) {
    val updates = updatesSinceLastClear

    val integers = map.filter { changes.containsKey(it.key) }
    val filter = integers.filter {
      val item = changes[it.key]
      item == null || item != it.value
    }

    // Only keys already stored with a different value are counted; new keys are not. For example,
    // with map {a=1,b=2} and changes {a=1,b=3,c=5}, the counter rises by 1.
    updatesSinceLastClear = updates + filter.size
    map.putAll(changes)
  }

  @Synchronized
  fun getByKey(cacheKey: String) : Int? {
    return map[cacheKey]
  }

  @Synchronized
  fun put(cacheKey: String, cacheVersion : Int) {
    map[cacheKey] = cacheVersion
  }

  @Synchronized
  fun remove(cacheKey: String) {
    map.remove(cacheKey)
  }

  @Synchronized
  fun clearUpdatesCount(){
    updatesSinceLastClear = 0
  }

  override fun toString(): String {
    return "(" + map + ")"
  }
}
