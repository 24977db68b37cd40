/*
 * Converts arrays of input strings between hieroglyph sign ids, transliterations and conventional
 * pronunciations, using sign and pronunciation data from GrammarManager and the static Sign
 * lookups. Each method handles the input strings in order and joins their outputs with no
 * separator. When readAsWord is false, the two phonetic methods append pronunciations directly.
 * When it is true, they collect the pronunciations as bracketed pieces and hand them to
 * GrammarManager to form a whole word.
 */
package org.evlelin.impl.grammar1;

import java.util.ArrayList;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.evlelin.impl.Init;
import org.evlelin.impl.grammar.GrammarManager;
import org.evlelin.impl.grammar.IGrammar;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;
import org.evlelin.impl.grammar.model.Sign;
import org.evlelin.impl.grammar.phonetic_complement.PhoneticComplement;
import org.evlelin.impl.grammar.toolbox.StringToolbox;

public class GrammarBusiness implements IGrammar
{
	static Logger log = Logger.getLogger(GrammarBusiness.class);

	@Override
	public String toHieroglyphs(String s[], GrammarManager gramManager) throws ExceptionManager
	{
		StringBuffer buffResult = new StringBuffer();
		
		try
		{
			PhoneticComplement transliterationComplement = new PhoneticComplement(
											gramManager.getNumberOfConsomns(), 
											Init.getInstance(gramManager.getArgs()).getPhInfo(),
											gramManager.getSignInfo(), 
											gramManager.getArgs());
			
			for(int i=0; i<s.length; i++)
			{
				ArrayList a = transliterationComplement.processTransliterationFirstStep(s[i]);
				
				if(a!=null)
				{
					ArrayList hList = new ArrayList();
					for(int i2=0; i2<a.size(); i2++)
					{
						String temp[] = (String[]) a.get(i2);
						// A "?" entry ends this string's list, so signs after it are dropped, but
						// signs already collected are still appended.
						if(temp[0].equals("?")) 
						{
							break;
						}
						else
						{
							String signIds = gramManager.getSignInfo(temp[0]);
							
							
							// A sign info holding several ids separated by ';' is bracketed, so
							// "A;B" becomes "[A;B]".
							if(gramManager.getSignInfo(temp[0]).contains(";"))
								signIds = "["+gramManager.getSignInfo(temp[0])+"]";
							
							hList.add(signIds);
						}
					}
					
					for(int i2=0; i2<hList.size(); i2++)
						buffResult.append((String)hList.get(i2));
				}
			}
		}
		catch(ExceptionManager em)
		{
			throw new ExceptionManager(ExceptionsEnum.FATAL, em.getMessage(), em); 
		}
		
		return buffResult.toString();
	}


	@Override
	public String toTransliteration(String s[], Integer idTranslit)
	{	
		StringBuffer buffResult = new StringBuffer();
		
		for(int i=0; i<s.length; i++)
		{
			// Inside each string, signs are separated by '_', and idTranslit picks which
			// transliteration of each sign is used.
			String temp[] = s[i].split("\\_");
			
			for(int i2=0; i2<temp.length; i2++)
			{
				// A negative readById result marks an unknown sign, which is written as "?".
				// idTranslit must be a valid index into the returned transliterations.
				if(Sign.readById(temp[i2])>=0)
					buffResult.append(Sign.getTransliterationFromSign(temp[i2])[idTranslit]);
				else
					buffResult.append("?");
			}
		}
		
		String result = buffResult.toString();
		// Output made only of unknown markers collapses to empty: "x_y" with both signs unknown
		// gives "??", which then becomes "".
		if(buffResult.toString().replace("?", "").equals(""))
			result = "";

		return result;
	}


	@Override
	public String toPhoneticRead(String[] s, GrammarManager gramManager, Boolean readAsWord)
	{
		StringBuffer buffResult = new StringBuffer();
		
		for(int i=0; i<s.length; i++)
		{
			Vector eachTransliteration = gramManager.getEachTransliterationValue(s[i]);
			String bracketedPronunciations = "";
			
			for(int i2=0; i2<eachTransliteration.size(); i2++)
			{
				Vector pronunciationMadeOfSeveral = Sign.getConventionalPronunciationFromTransliterationValue((String)eachTransliteration.get(i2));
				
				// Only the first pronunciation of each transliteration value is used, and values
				// with no pronunciation add nothing.
				if(pronunciationMadeOfSeveral.size()>0)
				{
					
					if(!readAsWord)
						buffResult.append((String)pronunciationMadeOfSeveral.get(0));
					
					bracketedPronunciations += "[" + (String)pronunciationMadeOfSeveral.get(0) + "]";
				}
			}
			
			if(readAsWord)
			{
				if(!bracketedPronunciations.equals("")) buffResult.append(gramManager.getCompleteTransliteredWord(bracketedPronunciations));
			}
		}

		// Newlines and tabs from the pronunciation data are stripped from the final text.
		return StringToolbox.purifiedString(buffResult.toString(), new String[]{"\n", "\t"});
	}

	@Override
	public String toPhoneticReadWithGlobalApproach(String[] s, GrammarManager gramManager, Boolean readAsWord)
	{
		StringBuffer buffResult = new StringBuffer();

		for(int i=0; i<s.length; i++)
		{
			// Unlike toPhoneticRead, each input string is itself taken as one transliteration
			// value, and every pronunciation it has is used, not just the first.
			Vector pronunciationMadeOfSeveral = Sign.getConventionalPronunciationFromTransliterationValue(s[i]);
			String bracketedPronunciations = "";
			
			for(int i2=0; i2<pronunciationMadeOfSeveral.size(); i2++)
			{
				if(!readAsWord)
					buffResult.append((String)pronunciationMadeOfSeveral.get(i2));
				
				bracketedPronunciations += "[" + (String)pronunciationMadeOfSeveral.get(i2) + "]";
			}
			
			if(readAsWord)
			{
				if(!bracketedPronunciations.equals("")) buffResult.append(gramManager.getCompleteTransliteredWord(bracketedPronunciations));
				
			}
		}
		
		return StringToolbox.purifiedString(buffResult.toString(), new String[]{"\n", "\t"}); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
