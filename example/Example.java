/*
 * Appends every word of the list to the given buffer in order, with no separator, and returns that
 * same buffer.
 */
import java.util.List;

import com.priletro.annotations.DiscardObjectAfterInvocation;
import com.priletro.annotations.MayModify;
import com.priletro.annotations.OwnershipTransferredToTarget;
import com.priletro.annotations.RefactorThis;

/**
 * A caller's class that uses each annotation once.
 */
@RefactorThis("Joins by hand.")
public class Example {

	@DiscardObjectAfterInvocation
	public StringBuilder join(@MayModify(comment = "emptied") List<String> words, @OwnershipTransferredToTarget StringBuilder buffer) {
		for (String word : words) {
			buffer.append(word);
		}
		// Clearing after the loop empties the caller's list.
		words.clear();
		return buffer;
	}
}
